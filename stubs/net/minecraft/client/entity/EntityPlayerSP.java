package net.minecraft.client.entity;

import net.minecraft.util.text.ITextComponent;

/**
 * Stand-in for Minecraft: the client's player, whose chat is standard output.
 */
public class EntityPlayerSP {

	/**
	 * This prints to standard output; Minecraft's version shows the message in the in-game chat.
	 */
	public void sendMessage(ITextComponent component) {
		System.out.println(component.getUnformattedText());
	}
}
