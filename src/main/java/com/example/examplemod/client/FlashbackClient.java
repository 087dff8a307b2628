/*
 * Holds a static shader field, null until assigned, and a client tick hook with an empty body.
 */
package com.example.examplemod.client;

import net.minecraft.client.renderer.ShaderInstance;

// 闪回：回忆的着色器。截取与放映回忆因体积所限未做
public final class FlashbackClient {
    public static ShaderInstance memoryShader;

    public static void clientTick() {
    }
}
