// Stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(SoundEvent sound) {
    /**
     * Pitch is ignored here, unlike Minecraft.
     */
    public static SimpleSoundInstance forUI(SoundEvent s, float pitch) { return new SimpleSoundInstance(s); }
}
