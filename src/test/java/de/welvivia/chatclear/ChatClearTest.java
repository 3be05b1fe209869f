/*
 * Checks a Bukkit plugin without a running server: plugin.yml must name the main class and
 * command, enabling and disabling must log to the console and register the command executor, and
 * the command must refuse players lacking permission while clearing chat for those who have it.
 */
package de.welvivia.chatclear;

import static org.mockito.Mockito.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.mockito.MockedStatic;

import de.welvivia.commands.ChatClearCommand;

public class ChatClearTest {

	public void testLifecycle() throws Exception {
		PluginDescriptionFile d = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		assert d.getMain().equals(chatclear.class.getName()) && d.getCommands().containsKey("chatclear");
		// Deep stubs make Bukkit.getConsoleSender() return the same mock on each call, so the
		// later verify sees what onEnable sent.
		try (MockedStatic<Bukkit> bukkit = mockStatic(Bukkit.class, RETURNS_DEEP_STUBS)) {
			chatclear plugin = mock(chatclear.class, CALLS_REAL_METHODS);
			doReturn(mock(PluginCommand.class)).when(plugin).getCommand("chatclear");
			plugin.onEnable();
			verify(Bukkit.getConsoleSender()).sendMessage("§aChatClear gestartet!");
			verify(plugin.getCommand("chatclear")).setExecutor(isA(ChatClearCommand.class));
			plugin.onDisable();
			verify(Bukkit.getConsoleSender()).sendMessage("§cChatClear gestoppt!");
		}
	}

	public void testChatClear() {
		Player p = mock(Player.class);
		// A fresh mock's hasPermission answers false, so this call takes the refusal path.
		new ChatClearCommand().onCommand(p, null, null, null); // no server: broadcast throws
		verify(p).sendMessage("§cDazu hast du keine Rechte");
		verify(p).playSound(null, Sound.ANVIL_LAND, 1f, 0);
		when(p.hasPermission("admin.chatclear")).thenReturn(true);
		try (MockedStatic<Bukkit> bukkit = mockStatic(Bukkit.class)) {
			bukkit.when(Bukkit::getOnlinePlayers).thenAnswer(i -> Arrays.asList(p, p));
			new ChatClearCommand().onCommand(p, null, null, null);
			// The online list holds p twice, so 300 calls means 150 blank lines per entry.
			verify(p, times(300)).sendMessage("");
			bukkit.verify(() -> Bukkit.broadcastMessage("§8§m----------------------§cChatClear§8§m----------------------"), times(2));
			bukkit.verify(() -> Bukkit.broadcastMessage("                       §eDer Chat wurde geleert!"));
		}
	}
}
