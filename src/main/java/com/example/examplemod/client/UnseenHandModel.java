/*
 * Names the model layer returnbydeath:unseen_hand with the part main and supplies its layer
 * definition: an empty mesh on a 32 by 32 texture.
 */
package com.example.examplemod.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

// 不可见之手的模型层；手的几何因体积所限未做
public class UnseenHandModel {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("returnbydeath", "unseen_hand"), "main");

    public static LayerDefinition createBodyLayer() {
        // An empty MeshDefinition gives a root part with no cubes, so a model baked from this
        // layer draws nothing.
        return LayerDefinition.create(new MeshDefinition(), 32, 32);
    }
}
