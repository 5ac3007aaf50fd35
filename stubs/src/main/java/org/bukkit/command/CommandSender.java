package org.bukkit.command;

/** Stand-in for Bukkit's command sender. */
public class CommandSender {
	String name;
	boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Ignores the permission name and answers with op, unlike Bukkit, which checks permissions and
	 * their defaults.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
