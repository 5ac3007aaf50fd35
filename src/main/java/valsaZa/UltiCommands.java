/*
 * Turns typed commands into configured command lists. On enable it registers itself as listener
 * and the reload executor, and writes the default config if none is on disk. Each command a player
 * types goes through commandPreEvent to ultiCommands, which matches it against the keys under
 * ulticommands and runs DoCommand for each match; any match cancels the original command.
 */
package valsaZa;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class UltiCommands extends JavaPlugin implements Listener{

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("ulticommands").setExecutor(new Commands(this));
		// Defaults are copied and saved only when config.yml is absent, so an edited file on disk
		// is not overwritten.
		File file = new File(getDataFolder().toString() + "/config.yml");
		if (file.isFile()) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Config exists");
		} else {
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Config does not exist" + file.getAbsolutePath());
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
	
	@EventHandler
	public void commandPreEvent(PlayerCommandPreprocessEvent e){
		String command = e.getMessage();
		Player p = e.getPlayer();
		if(ultiCommands(command, p)) e.setCancelled(true);
	}

	// Runs the configured player and/or console commands, replacing {PLAYER} with the player's name
	public void DoCommand(String commands, Player p){
		String perm =  getConfig().getString("ulticommands." + commands + ".permission");
		// Since && binds tighter than ||, this reads (perm set and held) or operator or perm equal
		// to none; a missing permission key admits only operators.
		if(perm != null && p.hasPermission(perm) || p.isOp() || "none".equalsIgnoreCase(perm)){
			// A missing console key runs only the player list, a missing player key only the
			// console list, otherwise both run, player list first.
			if(getConfig().get("ulticommands." + commands + ".console") == null){
				ArrayList<String> player = (ArrayList<String>) getConfig().getList("ulticommands." + commands + ".player");
				if(player != null) for(String command : player){
					command = command.replaceAll("\\{PLAYER\\}", p.getName());
					Bukkit.dispatchCommand(p, command);
				}
			}else if(getConfig().get("ulticommands." + commands + ".player") == null){
				ArrayList<String> console = (ArrayList<String>) getConfig().getList("ulticommands." + commands + ".console");
				for(String command : console){
					command = command.replaceAll("\\{PLAYER\\}", p.getName());
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
				}
			}else{
				ArrayList<String> player = (ArrayList<String>) getConfig().getList("ulticommands." + commands + ".player");
				for(String command : player){
					command = command.replaceAll("\\{PLAYER\\}", p.getName());
					Bukkit.dispatchCommand(p, command);
				}
				ArrayList<String> console = (ArrayList<String>) getConfig().getList("ulticommands." + commands + ".console");
				for(String command : console){
					command = command.replaceAll("\\{PLAYER\\}", p.getName());
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
				}
			}
		}else{
			p.sendMessage(ChatColor.RED + "You do not have access to this command.");
		}
	}
	
	public boolean ultiCommands(String command, Player p){
		boolean succeed = false;
		for(String commands : getConfig().getConfigurationSection("ulticommands").getKeys(false)){
			// The whole message must match, so /kit 1 matches no key named kit.
			if(command.equalsIgnoreCase("/" + commands) && getConfig().get("ulticommands." + commands) != null){
				DoCommand(commands, p);
				succeed = true;
			}
		}
		return succeed;
	}
	
}
