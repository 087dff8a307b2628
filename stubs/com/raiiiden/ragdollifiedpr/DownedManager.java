// Stand-in for RagdollifiedPR's DownedManager.
package com.raiiiden.ragdollifiedpr;

import java.util.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class DownedManager {
    public static final Set<UUID> DOWNED = new HashSet<>();
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) { DOWNED.remove(event.getEntity().getUUID()); }
}
