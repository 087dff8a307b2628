// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>()); }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findAny().orElse(null); }
    /**
     * A duplicate id silently replaces the old value here; Minecraft's registries throw instead.
     */
    public static <V, T extends V> T register(Registry<V> r, ResourceLocation id, T value) { r.byId.put(id, value); return value; }
}
