// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class FinalizeSpawnEvent extends Event {
    private final Mob mob;
    private final Level level;
    private final MobSpawnType type;
    private boolean cancelled;
    public FinalizeSpawnEvent(Mob m, Level l, MobSpawnType t) { mob = m; level = l; type = t; }
    public Mob getEntity() { return mob; }
    public Level getLevel() { return level; }
    public MobSpawnType getSpawnType() { return type; }
    /**
     * Stored but never read here; NeoForge skips the spawn when it is set.
     */
    public void setSpawnCancelled(boolean c) { cancelled = c; }
}
