/*
 * Plugin entry point that logs start and stop to the server console and, when enabled, binds the
 * chatclear command to a ChatClearCommand executor.
 */
package de.welvivia.chatclear;

import de.welvivia.commands.ChatClearCommand;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class chatclear extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§aChatClear gestartet!");
		this.getCommand("chatclear").setExecutor(new ChatClearCommand());
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§cChatClear gestoppt!");
	}
}
