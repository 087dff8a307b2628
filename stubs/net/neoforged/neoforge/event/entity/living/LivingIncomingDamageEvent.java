// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/**
 * No damage amount or cancelling here, unlike NeoForge's event.
 */
public class LivingIncomingDamageEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
    public LivingIncomingDamageEvent(LivingEntity e, DamageSource s) { entity = e; source = s; }
    public LivingEntity getEntity() { return entity; }
    public DamageSource getSource() { return source; }
}
