// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

/**
 * Reads the server's fields directly, unlike Bukkit, which calls Server methods.
 */
public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player[] getOnlinePlayers() {
		return server.players.values().toArray(new Player[0]);
	}

	public static int getMaxPlayers() {
		return server.maxPlayers;
	}
}
