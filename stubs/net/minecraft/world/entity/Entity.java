// Stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    protected Level level;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public Entity(EntityType<?> t, Level l) { type = t; level = l; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public UUID getUUID() { return uuid; }
    /**
     * A new random source on every call here, unlike Minecraft, which keeps one per entity.
     */
    public RandomSource getRandom() { return RandomSource.create(); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Always 0 here, as is getXRot; Minecraft returns the entity's rotation.
     */
    public float getYRot() { return 0; }
    public float getXRot() { return 0; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public ChunkPos chunkPosition() { return new ChunkPos(BlockPos.containing(x, y, z)); }
    /**
     * A zero-size box at the position here, unlike Minecraft, which sizes it from the entity's
     * dimensions.
     */
    public AABB getBoundingBox() { return new AABB(x, y, z, x, y, z); }
    public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public boolean saveAsPassenger(CompoundTag t) { t.putString("id", EntityType.getKey(type).toString()); saveWithoutId(t); return true; }
    public CompoundTag saveWithoutId(CompoundTag t) {
        t.putString("UUID", uuid.toString());
        t.putDouble("X", x);
        t.putDouble("Y", y);
        t.putDouble("Z", z);
        addAdditionalSaveData(t);
        return t;
    }
    public void load(CompoundTag t) {
        uuid = UUID.fromString(t.getString("UUID"));
        moveTo(t.getDouble("X"), t.getDouble("Y"), t.getDouble("Z"));
        readAdditionalSaveData(t);
    }
    protected void defineSynchedData(SynchedEntityData.Builder b) {}
    protected void readAdditionalSaveData(CompoundTag t) {}
    protected void addAdditionalSaveData(CompoundTag t) {}
}
