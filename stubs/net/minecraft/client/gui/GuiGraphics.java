// Stand-in.
package net.minecraft.client.gui;

public class GuiGraphics {
    /**
     * Empty body: draws nothing, unlike Minecraft.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {}
}
