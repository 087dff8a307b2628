// Stand-in.
package net.neoforged.fml;

import java.util.Set;

public record ModList(Set<String> mods) {
    private static ModList instance;
    /**
     * get() stays null until this runs; NeoForge fills its list itself.
     */
    public static void of(String... mods) { instance = new ModList(Set.of(mods)); }
    public static ModList get() { return instance; }
    public boolean isLoaded(String id) { return mods.contains(id); }
}
