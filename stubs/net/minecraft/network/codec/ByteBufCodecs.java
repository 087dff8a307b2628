// Stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    /**
     * This codec has no encode or decode, unlike Minecraft's VarInt codec.
     */
    StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {};
}
