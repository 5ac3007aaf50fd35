/*
 * Handles the ulticommands command: for holders of ulticommands.admin or operators it reloads the
 * plugin configuration, and anyone else gets a red refusal.
 */
package valsaZa;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
	
	UltiCommands ultiCommands;
	
	public Commands(UltiCommands ultiCommands) {
		this.ultiCommands = ultiCommands;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] arg) {
		if(sender.hasPermission("ulticommands.admin") || sender.isOp()){
			if(cmd.getName().equalsIgnoreCase("ulticommands")){
				ultiCommands.reloadConfig();
				sender.sendMessage("Config reloadet");
			}
		}else{
			sender.sendMessage(ChatColor.RED + "You do not have access to this command.");
		}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}

}
