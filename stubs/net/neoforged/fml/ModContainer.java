// Stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Map<Class<?>, Object> extensions = new HashMap<>();
    public final Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();
    public <T> void registerExtensionPoint(Class<T> c, T e) { extensions.put(c, e); }
    /**
     * This returns null when the extension is absent, whereas NeoForge returns an Optional.
     */
    public <T> T getCustomExtension(Class<T> c) { return c.cast(extensions.get(c)); }
    public void registerConfig(ModConfig.Type t, ModConfigSpec s) { configs.put(t, s); }
}
