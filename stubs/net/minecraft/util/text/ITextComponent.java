/*
 * Unlike Minecraft's, this declares only getUnformattedText.
 */
package net.minecraft.util.text;

/**
 * Stand-in for Minecraft: a piece of chat text.
 */
public interface ITextComponent {

	String getUnformattedText();
}
