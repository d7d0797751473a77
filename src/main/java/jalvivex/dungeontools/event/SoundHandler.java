package jalvivex.dungeontools.event;

/**
 * Registered on the client's event bus. The mod names no sound of its own, so there is nothing to
 * subscribe to.
 */
public class SoundHandler {

}
