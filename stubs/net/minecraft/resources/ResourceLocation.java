// Stand-in.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation fromNamespaceAndPath(String n, String p) { return new ResourceLocation(n, p); }
    public static ResourceLocation withDefaultNamespace(String p) { return new ResourceLocation("minecraft", p); }
    /**
     * No character check here, unlike Minecraft, which throws on invalid ids.
     */
    public static ResourceLocation parse(String id) { String[] s = id.split(":", 2); return s.length < 2 ? withDefaultNamespace(id) : new ResourceLocation(s[0], s[1]); }
    public String toString() { return getNamespace + ":" + getPath; }
}
