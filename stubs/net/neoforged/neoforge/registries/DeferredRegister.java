// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registry, String namespace, Map<ResourceLocation, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> r, String namespace) { return new DeferredRegister<>(r, namespace, new HashMap<>()); }
    public <I extends T> DeferredHolder<T, I> register(String name, Function<ResourceLocation, ? extends I> factory) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        entries.put(id, () -> factory.apply(id));
        return new DeferredHolder<>(registry, id);
    }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> s) { return register(name, id -> s.get()); }
    /**
     * Registers on every RegisterEvent without checking its registry, unlike NeoForge, which
     * registers only for its own.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> entries.forEach((id, s) -> Registry.register(Registry.of(registry), id, s.get()))); }
}
