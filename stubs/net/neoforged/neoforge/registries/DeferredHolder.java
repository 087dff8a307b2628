// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record DeferredHolder<R, T extends R>(ResourceKey<? extends Registry<R>> registry, ResourceLocation getId) implements Supplier<T> {
    public T get() { return (T) Registry.of(registry).get(getId); }
}
