// Stand-in.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh) {
    public static LayerDefinition create(MeshDefinition m, int texWidth, int texHeight) { return new LayerDefinition(m); }
    public ModelPart bakeRoot() { return new ModelPart(mesh.root.children.values().stream().mapToInt(c -> c.cubes).sum()); }
}
