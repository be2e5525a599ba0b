// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public String name, version;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Loads only the file, unlike Bukkit, which also takes defaults from the plugin's bundled
		// config.yml.
		config = new FileConfiguration(Paths.get("plugins", name, "config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}

	@Override
	public String toString() {
		return name + " v" + version;
	}
}
