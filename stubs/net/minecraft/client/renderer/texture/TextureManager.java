// Stand-in.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
    public void register(ResourceLocation id, DynamicTexture t) { textures.put(id, t); }
    public DynamicTexture getTexture(ResourceLocation id) { return textures.get(id); }
    public void release(ResourceLocation id) { textures.remove(id); }
}
