package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit and a server that starts the plugin and prints game commands. */
public class Bukkit {
	public static Map<String, Command> commands = new HashMap<>();
	static List<Listener> listeners;

	public static void main(String[] args) throws Exception {
		listeners = new ArrayList<>();
		Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) plugin.get("commands")).keySet()) commands.put(name, new Command(name));
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).newInstance();
		main.dataFolder = new File("plugins", (String) plugin.get("name"));
		main.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] typed = in.nextLine().split(" ", 2);
			if (typed.length < 2) continue;
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(new Player(typed[0], Arrays.asList(args).contains(typed[0])), typed[1]);
			for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			}
			if (!event.cancelled) dispatchCommand(event.getPlayer(), typed[1].substring(1));
		}
	}

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	/**
	 * Builds a new operator sender on each call, whereas Bukkit returns the server's single
	 * console sender.
	 */
	public static CommandSender getConsoleSender() {
		return new CommandSender("CONSOLE", true);
	}

	/**
	 * Returns nothing and prints "name ran: line" for commands not in plugin.yml, where Bukkit
	 * returns false.
	 */
	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command != null) command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		else System.out.println(sender.getName() + " ran: " + commandLine);
	}

	public static class PluginManager {
		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
	}
}
