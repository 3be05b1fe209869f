/*
 * Handles the chat-clear command: a sender with the admin permission pushes blank lines to every
 * online player, then a three-line banner is broadcast to all; any other sender gets a denial
 * message and an anvil sound.
 */
package de.welvivia.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClearCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("admin.chatclear")) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				// Sending 150 empty lines to each player scrolls earlier messages out of the
				// visible chat window.
				for(int i = 0; i< 150; i++) {
					all.sendMessage("");
				}
			}
		
			// The banner is broadcast once after the loop, so it is the only text left on screen.
			Bukkit.broadcastMessage("§8§m----------------------§cChatClear§8§m----------------------");
			Bukkit.broadcastMessage("                       §eDer Chat wurde geleert!");
			Bukkit.broadcastMessage("§8§m----------------------§cChatClear§8§m----------------------");
		}else {
			Player p = (Player) sender;
			p.sendMessage("§cDazu hast du keine Rechte");
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1f, 0);
		}
		return false;
	}
	
}
