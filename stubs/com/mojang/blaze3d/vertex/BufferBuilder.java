// Stand-in.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    public int vertices;
    public BufferBuilder addVertex(float x, float y, float z) { vertices++; return this; }
}
