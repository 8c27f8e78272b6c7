/*
 * One shared instance gives the client's current player from Minecraft's singleton, reading the
 * field afresh on each call.
 */
package i.gishreloaded.gishcode.wrappers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

/**
 * Access to the game's client objects.
 */
public class Wrapper {

	public static final Wrapper INSTANCE = new Wrapper();

	public EntityPlayerSP player() {
		return Minecraft.getMinecraft().player;
	}
}
