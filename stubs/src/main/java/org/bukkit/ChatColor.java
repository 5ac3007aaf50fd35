package org.bukkit;

/** Stand-in for Bukkit's chat colour codes. */
public class ChatColor {
	/**
	 * Plain strings here; Bukkit's ChatColor is an enum.
	 */
	public static final String GREEN = "\u00a7a", RED = "\u00a7c";
}
