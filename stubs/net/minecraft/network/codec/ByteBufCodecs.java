// Stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(ByteBuf b) { return b.readInt(); }
        public void encode(ByteBuf b, Integer v) { b.writeInt(v); }
    };
}
