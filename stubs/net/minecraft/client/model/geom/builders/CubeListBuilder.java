// Stand-in.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    int cubes;
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder texOffs(int u, int v) { return this; }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) { cubes++; return this; }
}
