package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's typed command event. */
public class PlayerCommandPreprocessEvent {
	Player player;
	String message;
	/**
	 * Read directly by the stub server, whereas Bukkit's event exposes it through isCancelled.
	 */
	public boolean cancelled;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
