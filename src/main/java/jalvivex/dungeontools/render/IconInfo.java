/*
 * Groups the string keys used for block faces and items as constants, so each key is spelled in
 * one place. Block entries are mostly folder and face pairs, while the saver, particle and charm
 * entries are flat names.
 */
package jalvivex.dungeontools.render;

public class IconInfo
{
    /**
     * The spawner and antispawner have only a side key; every other block here has both a side and
     * a front key.
     */
    public static final String
    SPAWNER                     = "spawner/side",
    ENTITY_DETECTOR_SIDE        = "entityDetector/side",
    ENTITY_DETECTOR_FRONT       = "entityDetector/front",
    CHAT_DETECTOR_SIDE          = "chatDetector/side",
    CHAT_DETECTOR_FRONT         = "chatDetector/front",
    PARTICLE_EMITTER_SIDE       = "particleEmitter/side",
    PARTICLE_EMITTER_FRONT      = "particleEmitter/front",
    DISPENSER_FRONT             = "dispenser/front",
    DISPENSER_SIDE              = "dispenser/side",
    ANTISPAWNER_SIDE            = "antispawner/side",
    DESTROYER_SIDE              = "destroyer/side",
    DESTROYER_FRONT             = "destroyer/front",
    PLACER_SIDE                 = "placer/side",
    PLACER_FRONT                = "placer/front",
    EARTHQUAKER_SIDE            = "earthquaker/side",
    EARTHQUAKER_FRONT           = "earthquaker/front",
	ENTITY_SAVER_EMPTY          = "saverEmpty",
	ENTITY_SAVER_FULL           = "saverFull",
    PARTICLE                    = "particle",
    CHARM                       = "charm";
}
