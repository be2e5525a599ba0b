/*
 * Bukkit plugin that answers the list, who and online commands by sending configured message lines
 * with placeholders filled from player counts. On enable it writes default lines and notes into
 * the config, then stores itself in a static field that the command handler reads the config
 * through. The reload subcommand rereads the file and disables then re-enables the plugin, which
 * runs onEnable again.
 */
package me.TalneTec.WhosOn;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class WhosOn extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable; onCommand reads the config through this field, so it must be assigned
	 * before any command runs.
	 */
	public static WhosOn plugin;
	
	@Override
	public void onEnable(){
		LoadConfiguration();
		plugin = this;
		System.out.println(this + " has been Enabled");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	@Override
	public void onDisable(){
		System.out.println(this + " has been Disabled");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
		// Compares the label the sender typed, not the registered command name.
		if(commandLabel.equalsIgnoreCase("list") || commandLabel.equalsIgnoreCase("who") || commandLabel.equalsIgnoreCase("online") ){
			if(args.length == 0 && sender.hasPermission("WhosOn.use")){
				List<String> words = plugin.getConfig().getStringList("WhosOn.list");
				// With 12 players online and a cap of 50 this gives "12/50".
				String allplayers = Bukkit.getOnlinePlayers().length + "/" + Bukkit.getMaxPlayers();
				int staffOnline = 0;
				int donatorsOnline = 0;
				// A player holding both permissions adds to both counts.
				for(Player player : Bukkit.getOnlinePlayers()){
					if(player.hasPermission("WhosOn.staff")){
						staffOnline++;
					}
					if(player.hasPermission("WhosOn.donator")){
						donatorsOnline++;
					}
				}
				for (String m : words ){
					// replaceAll takes a regex and a replacement pattern; the placeholders contain
					// no regex metacharacters and the inserted counts contain no dollar signs or
					// backslashes.
					m = m.replaceAll("%allplayers%", allplayers);
					m = m.replaceAll("%staff%", "" + staffOnline);
					m = m.replaceAll("%donators%", "" + donatorsOnline);
					// Turns an ampersand before one hex digit into a section-sign color code, so
					// "&3" becomes "§3"; other codes such as "&l" stay as typed.
					m = m.replaceAll("&([0-9a-fA-F])", "§$1");
					sender.sendMessage(m);
				}
				return true;
			}
			else if(args.length == 1 && args[0].equalsIgnoreCase("reload")){
				if(sender.hasPermission("WhosOn.reload")){
					getConfig();
					reloadConfig();
					// Re-enabling runs onEnable again, so missing defaults are re-added and saved.
					getServer().getPluginManager().disablePlugin(plugin);
				    getServer().getPluginManager().enablePlugin(plugin);
				    sender.sendMessage(ChatColor.GREEN + "WhosOn Config Reloaded.");
					return true;
				}
			}
			else if(args.length == 1 && args[0].equalsIgnoreCase("help") && sender.hasPermission("WhosOn.use")){
				sender.sendMessage(ChatColor.GOLD + "WhosOn Help");
				sender.sendMessage(ChatColor.YELLOW + "/list");
				sender.sendMessage(ChatColor.YELLOW + "/who");
				sender.sendMessage(ChatColor.YELLOW + "/online");
				sender.sendMessage(ChatColor.YELLOW + "Show Online Players");
				sender.sendMessage(ChatColor.GREEN + "-=-=-=-=-=-=-=-=-=-=-");
				sender.sendMessage(ChatColor.YELLOW + "/list reload");
				sender.sendMessage(ChatColor.YELLOW + "Reloads the Plugin from the WhosOn Config");
				sender.sendMessage(ChatColor.GREEN + "-=-=-=-=-=-=-=-=-=-=-");
				sender.sendMessage(ChatColor.RED + "Thanks for using WhosOn by ExampleDev and SampleUser");
				sender.sendMessage(ChatColor.GREEN + "-=-=-=-=-=-=-=-=-=-=-");
				return true;
			}
		}
		// Reached for unmatched labels or arguments and for senders lacking the needed permission.
		return false;
    }
	
	public void LoadConfiguration()
	{	
		List<String> words = new ArrayList<String>();
		String path = "WhosOn.list" ;
		words.add	("&3--------=[ &9WhosOn &3]=--------");
		words.add	("&3There are &6(&e%allplayers%&6) &3players online.");
		words.add	("&5Online staff: &d%staff%");
		words.add	("&2Online Donators: &a%donators%");
		words.add	("&3--------=[ &9WhosOn &3]=--------");
		
		List<String> notes = new ArrayList<String>();
		String notePath = "WhosOn.Quick Note" ;
		notes.add	("##");
		notes.add	("## %allplayers% = Amount of players online (X/X)");
		notes.add	("##");
		notes.add	("## %staff% = Amount of Staff Online (X)");
		notes.add	("##");
		notes.add	("## %donators% = Amount of Donators Online (X)");
		notes.add	("##;");
		notes.add	("## All Lines are customiseable;");
		notes.add	("##");
		notes.add	("## Thanks for using WhosOn by ExampleDev and SampleUser! :D;");

		
		// Defaults are only copied for keys absent from the file, so edited lines survive and
		// saveConfig writes the merged result.
		getConfig().addDefault(path, words);
		getConfig().addDefault(notePath, notes);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
