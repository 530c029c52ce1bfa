package de.selvotor.snowplugin.utils;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class TitleAPI {
	
	/**
	 * Sends the text as one chat line that shows the hover text under the mouse and runs the
	 * command when clicked.
	 */
	@SuppressWarnings("deprecation")
	public static void sendMessageWithChatHover(Player p, String text, String hover, String command) {
		
		TextComponent message = new TextComponent(text);
		// The BaseComponent[] form is the one that the chat API of 1.8.8 servers knows.
		message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hover).create()));
		message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command));
		p.spigot().sendMessage(message);
		
	}

}
