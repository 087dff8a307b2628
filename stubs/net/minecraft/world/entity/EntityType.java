// Stand-in.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory) {
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = Registry.register(Registry.of(Registries.ENTITY_TYPE), ResourceLocation.withDefaultNamespace("lightning_bolt"), new EntityType<>(LightningBolt::new));
    public T create(Level l) { return factory.create(this, l); }
    public static ResourceLocation getKey(EntityType<?> t) { return Registry.of(Registries.ENTITY_TYPE).getKey(t); }
    public static Entity loadEntityRecursive(CompoundTag t, Level l, Function<Entity, Entity> onLoaded) {
        // Passengers are not loaded here, unlike Minecraft.
        Entity e = Registry.of(Registries.ENTITY_TYPE).get(ResourceLocation.parse(t.getString("id"))).create(l);
        e.load(t);
        return onLoaded.apply(e);
    }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> t, Level l);
    }
    public record Builder<T extends Entity>(EntityFactory<T> factory) {
        /**
         * The category is dropped here; Minecraft's builder keeps it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
        public EntityType<T> build(String key) { return new EntityType<>(factory); }
    }
}
