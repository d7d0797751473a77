// Stand-in for FML's post-init event (the host's; not served here).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
