// Stand-in.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);
    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
        return new StreamCodec<>() {
            public O decode(B b) { return to.apply(StreamCodec.this.decode(b)); }
            public void encode(B b, O v) { StreamCodec.this.encode(b, from.apply(v)); }
        };
    }
}
