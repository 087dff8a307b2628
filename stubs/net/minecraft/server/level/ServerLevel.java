// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerLevelData data = new ServerLevelData();
    private final Map<UUID, Entity> entities = new LinkedHashMap<>();
    private final Map<Long, BlockState> blocks = new HashMap<>();
    public ServerLevel(MinecraftServer s, ResourceKey<Level> d) { super(d); server = s; }
    public MinecraftServer getServer() { return server; }
    public ServerLevelData getLevelData() { return data; }
    /**
     * Sea level is fixed at 63 and isLoaded is always true here; Minecraft takes these from the
     * generator and the loaded chunks.
     */
    public int getSeaLevel() { return 63; }
    public boolean isLoaded(BlockPos p) { return true; }
    public BlockState getBlockState(BlockPos p) { return blocks.get(p.asLong()); }
    public boolean setBlock(BlockPos p, BlockState s, int flags) { blocks.put(p.asLong(), s); return true; }
    public Entity getEntity(UUID id) { return entities.get(id); }
    public boolean addFreshEntity(Entity e) { return !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this)).isCanceled() && entities.put(e.getUUID(), e) == null; }
    public boolean tryAddFreshEntityWithPassengers(Entity e) { return addFreshEntity(e); }
    /**
     * Entities are matched by position here, not by bounding box as Minecraft does.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box) {
        return entities.values().stream().filter(e -> c.isInstance(e) && box.contains(e.position())).map(c::cast).toList();
    }
}
