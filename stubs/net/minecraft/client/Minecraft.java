package net.minecraft.client;

import i.gishreloaded.gishcode.command.CommandManager;
import net.minecraft.client.entity.EntityPlayerSP;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for Minecraft: the client with its player, and a main that plays the chat box,
 * handing each typed line to the mod as the game does through Forge's chat event.
 */
public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	/**
	 * This player is always set, unlike in Minecraft, where it is null until a world is joined.
	 */
	public EntityPlayerSP player = new EntityPlayerSP();

	public static Minecraft getMinecraft() {
		return INSTANCE;
	}

	public static void main(String[] args) throws IOException {
		CommandManager manager = new CommandManager();
		BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = chat.readLine()) != null;) {
			manager.runCommands(line);
		}
	}
}
