/*
 * Dispatches chat lines to commands. A line that starts with the prefix is split on single spaces,
 * and its first word picks the first registered command whose name matches, ignoring case. The
 * rest of the words become that command's arguments. A word that matches no command gives one red
 * error line.
 */
package i.gishreloaded.gishcode.command;

import i.gishreloaded.gishcode.utils.visual.ChatUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the commands and runs the chat lines that begin with the prefix.
 */
public class CommandManager {

	public static final String PREFIX = ".";

	private final ArrayList<Command> commands = new ArrayList<Command>();

	public CommandManager() {
		commands.add(new BaritoneCmd());
	}

	/** Called by the chat hook with each line that the player types. */
	public void runCommands(String line) {
		// Lines without the prefix return silently, so ordinary chat produces no output.
		if (!line.startsWith(PREFIX)) {
			return;
		}
		// Example: ".b goto 10 64 -5" gives words [b, goto, 10, 64, -5], so args is [goto, 10, 64,
		// -5]; a bare "." still yields one empty word, so words[0] never fails.
		String[] words = line.substring(PREFIX.length()).split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (Command command : commands) {
			if (command.getCommand().equalsIgnoreCase(words[0])) {
				command.runCommand(words[0], args);
				// Returning here skips the unknown-command error below.
				return;
			}
		}
		ChatUtils.error("Unknown command: " + words[0]);
	}
}
