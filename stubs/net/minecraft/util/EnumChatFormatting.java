// Stand-in for Minecraft 1.7.10's EnumChatFormatting (the host's; not served here).
package net.minecraft.util;

public enum EnumChatFormatting {
	DARK_AQUA('3'), GOLD('6'), GRAY('7');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
