// Stand-in for the Bukkit API, on SnakeYAML; a path is a top-level key.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Path file;
	private final Map<String, List<String>> values = new LinkedHashMap<>();
	private final Map<String, List<String>> defaults = new LinkedHashMap<>();

	public FileConfiguration(Path file) {
		this.file = file;
		if (Files.exists(file)) {
			try {
				values.putAll(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void addDefault(String path, List<String> value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public List<String> getStringList(String path) {
		// A path with neither a value nor a default gives null here, unlike Bukkit, which returns
		// an empty list.
		return values.getOrDefault(path, defaults.get(path));
	}

	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml().dump(values).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
