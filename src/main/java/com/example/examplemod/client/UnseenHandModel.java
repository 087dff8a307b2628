package com.example.examplemod.client;

import com.example.examplemod.UnseenHand;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

// 不可见之手：手掌和四根手指
public class UnseenHandModel extends EntityModel<UnseenHand> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("returnbydeath", "unseen_hand"), "main");

    private final ModelPart root;

    public UnseenHandModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("palm", CubeListBuilder.create().addBox(-4, 14, -1, 8, 8, 2), PartPose.ZERO);
        for (int i = 0; i < 4; i++)
            mesh.getRoot().addOrReplaceChild("finger" + i, CubeListBuilder.create().texOffs(0, 10).addBox(i * 2.2F - 4, 7, -1, 1.6F, 7, 1.6F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 32, 32);
    }

    @Override
    public void setupAnim(UnseenHand hand, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) {
        root.render(pose, buffer, light, overlay, color);
    }
}
