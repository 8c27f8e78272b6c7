/*
 * Sends chat lines to the current player through Wrapper; error puts Minecraft's red colour code
 * in front of the text, which the test expects at the start of each error line.
 */
package i.gishreloaded.gishcode.utils.visual;

import i.gishreloaded.gishcode.wrappers.Wrapper;
import net.minecraft.util.text.TextComponentString;

/**
 * Sends lines to the player's chat.
 */
public class ChatUtils {

	/** Minecraft's colour code for red. */
	private static final String RED = "\u00a7c";

	public static void message(String message) {
		Wrapper.INSTANCE.player().sendMessage(new TextComponentString(message));
	}

	public static void error(String message) {
		message(RED + message);
	}
}
