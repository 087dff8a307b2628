// Stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    /**
     * Ignores mod and parent, unlike NeoForge's screen, which builds its config lists from them.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.empty()); }
}
