/*
 * Covers the whole window with opaque black; it neither pauses the game nor closes on Escape, so
 * it stays until other code sets another screen.
 */
package com.example.examplemod.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BlackScreen extends Screen {
    public BlackScreen() {
        super(Component.empty());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // ARGB colour with full alpha, so nothing beneath shows through.
        graphics.fill(0, 0, width, height, 0xFF000000);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }
}
