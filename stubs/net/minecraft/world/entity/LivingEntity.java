// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); }
    public float getHealth() { return health; }
    public void setHealth(float h) { health = h; }
    public boolean isDeadOrDying() { return health <= 0; }
    /**
     * No armor, invulnerability or cancel check here, and always true; Minecraft's hurt can return
     * false.
     */
    public boolean hurt(DamageSource s, float amount) {
        health -= amount;
        if (isDeadOrDying()) NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, s));
        return true;
    }
    protected void addAdditionalSaveData(CompoundTag t) { t.putDouble("Health", health); }
    protected void readAdditionalSaveData(CompoundTag t) { health = (float) t.getDouble("Health"); }
}
