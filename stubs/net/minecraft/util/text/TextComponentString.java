package net.minecraft.util.text;

/**
 * Stand-in for Minecraft: chat text made of one string.
 */
public class TextComponentString implements ITextComponent {

	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String getUnformattedText() {
		return text;
	}
}
