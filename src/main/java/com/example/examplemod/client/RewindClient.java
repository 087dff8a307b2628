package com.example.examplemod.client;

import net.minecraft.client.Minecraft;

/**
 * Client side of the rewind: blacks out the screen beforehand and, once the rewind happens, clears the
 * black screen, resets sounds and particle state, and triggers the CoreFx return effect.
 */
public final class RewindClient {

    private RewindClient() {}

    /** Put the player's screen to black. */
    public static void blackOut() {
        Minecraft.getInstance().setScreen(new BlackScreen());
    }

    /**
     * The rewind has happened: tear down the black screen, stop all sounds, replay the cutscene voice
     * and refresh the particle engine.
     */
    public static void onRewind() {
        Minecraft mc = Minecraft.getInstance();

        // Drop the black screen so the rewound world is visible again.
        if (mc.screen instanceof BlackScreen) mc.setScreen(null);

        // Stop every active sound, then replay the voice if the fall cutscene is showing.
        mc.getSoundManager().stop();
        if (mc.screen instanceof FallDeathScreen cutscene) {
            cutscene.playVoice();
        }

        // Rebuild per-level particle state against the restored world.
        if (mc.level != null) {
            mc.particleEngine.setLevel(mc.level);
        }

        CoreFxBridge.onRewind();
    }
}
