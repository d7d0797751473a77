/*
 * Registers one instance of each of the eleven packet types with PacketHandler. The instances come
 * from the no-argument constructors, so their own fields are left at their defaults.
 */
package jalvivex.dungeontools.network;

public class PacketData {

	public static void init() {
		PacketHandler.registerPacket(new AntispawnerPacket());
		PacketHandler.registerPacket(new RenderUpdatePacket());
		PacketHandler.registerPacket(new ChatDetectorPacket());
		PacketHandler.registerPacket(new DestroyerPacket());
		PacketHandler.registerPacket(new DispenserPacket());
		PacketHandler.registerPacket(new EarthquakerPacket());
		PacketHandler.registerPacket(new EmitPacket());
		PacketHandler.registerPacket(new EntityDetectorPacket());
		PacketHandler.registerPacket(new PlacerPacket());
		PacketHandler.registerPacket(new SpawnerGuiPacket());
		PacketHandler.registerPacket(new ParticleEmitterPacket());
	}

}
