// Stand-in for FML's init event (the host's; not served here).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
