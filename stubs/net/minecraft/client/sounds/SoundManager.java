// Stand-in.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<SimpleSoundInstance> playing = new ArrayList<>();
    /**
     * In this stub play only records the sound; Minecraft actually plays it.
     */
    public void play(SimpleSoundInstance s) { playing.add(s); }
    public void stop() { playing.clear(); }
}
