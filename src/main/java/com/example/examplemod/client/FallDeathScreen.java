/*
 * Black screen that plays the fall_voice sound when shown, does not pause the game, and closes
 * itself after LENGTH client ticks.
 */
package com.example.examplemod.client;

import com.example.examplemod.ReturnByDeath;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;

public class FallDeathScreen extends Screen {
    /**
     * At 20 client ticks per second, 100 ticks keep the screen up for about five seconds.
     */
    private static final int LENGTH = 100;
    private int ticks;

    public FallDeathScreen() {
        super(Component.empty());
    }

    @Override
    public void added() {
        // added runs each time the screen is set, so the voice starts as the black screen appears.
        playVoice();
    }

    public void playVoice() {
        Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(ReturnByDeath.FALL_VOICE.get(), 1.0F));
    }

    @Override
    public void tick() {
        // Pre-increment: the 100th tick call brings ticks to 100 and closes the screen, so it
        // lasts exactly LENGTH ticks.
        if (++ticks >= LENGTH)
            onClose();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(0, 0, width, height, 0xFF000000);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
