// Stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected Minecraft minecraft;
    public int width, height;
    /**
     * The title is ignored here, unlike Minecraft, which stores it.
     */
    protected Screen(Component title) {}
    public void init(Minecraft mc, int w, int h) { minecraft = mc; width = w; height = h; }
    public void added() {}
    public void tick() {}
    public void render(GuiGraphics g, int x, int y, float partialTick) {}
    public boolean isPauseScreen() { return true; }
    public boolean shouldCloseOnEsc() { return true; }
    public void onClose() { minecraft.setScreen(null); }
}
