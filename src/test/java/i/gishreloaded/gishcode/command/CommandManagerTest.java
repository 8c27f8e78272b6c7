/*
 * Checks CommandManager end to end against the stubs. Each test swaps System.out for a buffer,
 * runs chat lines and compares the exact text printed. Stub Baritone calls print lines starting
 * "[Baritone]", and chat messages print their text.
 */
package i.gishreloaded.gishcode.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs typed chat lines through CommandManager and reads what the chat and Baritone print.
 */
public class CommandManagerTest {

	private static final String RED = "\u00a7c";
	private static final String NL = System.lineSeparator();

	private final CommandManager manager = new CommandManager();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream original;

	@Before
	public void capture() throws UnsupportedEncodingException {
		original = System.out;
		// Autoflush and the same UTF-8 charset used in chat() let the bytes decode back exactly;
		// restore() reinstates the real stream after each test.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restore() {
		System.setOut(original);
	}

	private String chat(String line) throws UnsupportedEncodingException {
		// Clearing the buffer makes each call return only this line's output, so one test can
		// check several lines in turn.
		out.reset();
		manager.runCommands(line);
		return out.toString("UTF-8");
	}

	@Test
	public void gotoPathsToTypedCoordinates() throws Exception {
		// Two lines are expected: the stub's print, then the command's chat line; NL matches the
		// separator that println writes.
		assertEquals("[Baritone] pathing to GoalBlock{x=10,y=64,z=-5}" + NL
			+ "Baritone: pathing to (10, 64, -5)" + NL, chat(".b goto 10 64 -5"));
	}

	@Test
	public void mineMinesTypedBlock() throws Exception {
		assertEquals("[Baritone] mining diamond_ore" + NL + "Baritone: mining diamond_ore" + NL,
			chat(".b mine diamond_ore"));
	}

	@Test
	public void stopCancelsPathing() throws Exception {
		assertEquals("[Baritone] pathing cancelled" + NL + "Baritone: stopped" + NL, chat(".b stop"));
	}

	@Test
	public void mistakesGiveOneErrorLine() throws Exception {
		String syntax = new BaritoneCmd().getSyntax();
		assertEquals(RED + "Usage: " + syntax + NL, chat(".b"));
		assertEquals(RED + "Unknown subcommand. " + syntax + NL, chat(".b fly"));
		assertEquals(RED + "Baritone error (NumberFormatException): For input string: \"x\"" + NL,
			chat(".b goto x 2 3"));
		// The goto line lacks z and the mine line lacks a block name, so both overrun the argument
		// array.
		for (String line : new String[] { ".b goto 1 2", ".b mine" }) {
			String printed = chat(line);
			// Only the exception-type prefix is fixed, because the exception message is not
			// pinned.
			assertTrue(printed, printed.startsWith(RED + "Baritone error (ArrayIndexOutOfBoundsException): "));
			// split drops the trailing separator, so one printed line gives a length of 1.
			assertEquals(printed, 1, printed.split(NL).length);
		}
		assertEquals(RED + "Unknown command: fly" + NL, chat(".fly"));
		// Without the prefix nothing is printed, not even an error.
		assertEquals("", chat("b stop"));
	}
}
