/*
 * Mod entry point for the id returnbydeath. It declares deferred registers for one entity type,
 * one particle type and one sound event, and static holders for each entry. The constructor
 * attaches the three registers to the mod event bus, runs ModGameRules.register(), adds
 * Rewind::registerPayloads as a mod bus listener and registers ModConfig.SPEC as the common
 * config. The holders exist as soon as the class loads but are bound only once the registers'
 * registration events have fired, so get() on them, as FallDeathScreen does, belongs after
 * startup.
 */
package com.example.examplemod;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("returnbydeath")
public class ReturnByDeath {
    public static final Logger LOGGER = LoggerFactory.getLogger("returnbydeath");

    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "returnbydeath");
    private static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, "returnbydeath");
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "returnbydeath");

    public static final DeferredHolder<EntityType<?>, EntityType<UnseenHand>> UNSEEN_HAND = ENTITY_TYPES.register("unseen_hand",
            () -> EntityType.Builder.of(UnseenHand::new, MobCategory.MISC).build("unseen_hand"));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WITCH_SHADOW = PARTICLE_TYPES.register("witch_shadow",
            () -> new SimpleParticleType(false));
    /**
     * SoundEvent::createVariableRangeEvent matches the overload taking the entry id, so it
     * receives returnbydeath:fall_voice.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FALL_VOICE = SOUND_EVENTS.register("fall_voice", SoundEvent::createVariableRangeEvent);

    public ReturnByDeath(IEventBus modBus, ModContainer container) {
        // A register that is not attached to the bus here never adds its entries, and its holders
        // are left with nothing to return.
        ENTITY_TYPES.register(modBus);
        PARTICLE_TYPES.register(modBus);
        SOUND_EVENTS.register(modBus);
        ModGameRules.register();
        modBus.addListener(Rewind::registerPayloads);
        // Fully qualified because this package's own ModConfig class shadows the FML one; COMMON
        // makes the switches load on both client and server.
        container.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
