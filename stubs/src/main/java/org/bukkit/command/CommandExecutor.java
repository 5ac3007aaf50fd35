package org.bukkit.command;

/** Stand-in for Bukkit's command executor. */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] arg);
}
