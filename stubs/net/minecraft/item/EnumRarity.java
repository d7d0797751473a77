// Stand-in for Minecraft 1.7.10's EnumRarity (the host's; not served here).
package net.minecraft.item;

public enum EnumRarity {
	common, uncommon, rare, epic
}
