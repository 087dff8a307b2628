// Stand-in.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh) {
    /**
     * Texture size is dropped here; Minecraft keeps it.
     */
    public static LayerDefinition create(MeshDefinition m, int texWidth, int texHeight) { return new LayerDefinition(m); }
}
