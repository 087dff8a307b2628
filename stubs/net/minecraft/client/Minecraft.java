// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.sounds.SoundManager;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    private final User user;
    private final SoundManager sounds = new SoundManager();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public ClientLevel level;
    public Screen screen;
    public Minecraft(User u) { user = u; instance = this; }
    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }
    public SoundManager getSoundManager() { return sounds; }
    public void setScreen(Screen s) {
        screen = s;
        // Fixed 320 by 240 size here, unlike Minecraft, which passes the scaled window size.
        if (s != null) { s.added(); s.init(this, 320, 240); }
    }
    public void tick() {
        if (screen != null) screen.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
