// Stand-in for a Minecraft server; see the README.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new HashMap<>();
	int maxPlayers;

	// Also the plug-in manager; it fires no events.
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	/**
	 * Calls onEnable on every call, unlike Bukkit, which skips a plugin that is already enabled.
	 */
	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.maxPlayers = Integer.parseInt(args[0]);
		for (int i = 1; i < args.length; i++) {
			String[] player = args[i].split("=", 2);
			server.players.put(player[0], new Player(player[0], player.length > 1 ? player[1] : ""));
		}
		Bukkit.server = server;
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.version = String.valueOf(description.get("version"));
		server.enablePlugin(plugin);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length > 1) {
				Player sender = server.players.getOrDefault(words[0], new Player("console", "*"));
				plugin.onCommand(sender, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
