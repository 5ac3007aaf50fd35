package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's plugin class, with a YAML configuration. */
public class JavaPlugin {
	public File dataFolder;
	Config config;

	public void onEnable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public Config getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream in = file.isFile() ? new FileInputStream(file) : null) {
			config = new Config(in != null ? new Yaml().load(in) : new LinkedHashMap<>());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (Writer out = new FileWriter(new File(dataFolder, "config.yml"))) {
			new Yaml().dump(getConfig().data, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Config {
		Map<String, Object> data;

		Config(Map<String, Object> data) {
			this.data = data;
		}

		public Object get(String path) {
			Object tree = data;
			for (String key : path.split("\\.")) tree = tree instanceof Map ? ((Map<?, ?>) tree).get(key) : null;
			return tree;
		}

		public String getString(String path) {
			return (String) get(path);
		}

		public List<?> getList(String path) {
			return (List<?>) get(path);
		}

		public Config getConfigurationSection(String path) {
			return new Config((Map<String, Object>) get(path));
		}

		/**
		 * Ignores deep and returns only top-level keys, where Bukkit with deep true also lists
		 * nested paths.
		 */
		public Set<String> getKeys(boolean deep) {
			return data.keySet();
		}

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			// Merges the bundled defaults into the data at once, top-level keys only, whereas
			// Bukkit's copyDefaults only sets a flag.
			if (copy) new Yaml().<Map<String, Object>>load(JavaPlugin.this.getClass().getResourceAsStream("/config.yml")).forEach(data::putIfAbsent);
		}
	}
}
