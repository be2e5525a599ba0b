// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, String permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions.split(","));
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains("*") || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		// Prints to standard output, unlike Bukkit, which sends the message to the player.
		System.out.println("[" + name + "] " + message);
	}
}
