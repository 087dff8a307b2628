// Stand-in.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

public record ModelPart(int cubes) {
    public void render(PoseStack p, VertexConsumer v, int light, int overlay, int color) {
        for (int i = 0; i < cubes; i++) v.addVertex(0, 0, 0);
    }
}
