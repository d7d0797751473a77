// Stand-in for Minecraft 1.7.10's IBehaviorDispenseItem (the host's; not served here).
package net.minecraft.dispenser;

public interface IBehaviorDispenseItem {
}
