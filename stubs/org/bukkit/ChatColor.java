// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	GOLD, YELLOW, GREEN, RED;

	@Override
	public String toString() {
		return "§" + "6eac".charAt(ordinal());
	}
}
