/*
 * Records what happens in each loop into a Timeline: overworld weather changes, lightning with no
 * causing player, natural, patrol and event spawns, block changes made inside random ticks, and
 * once-per-second positions of mobs near players. On rewind the finished recording becomes the
 * script. onTick then replays the script by moving one cursor per list forward against the loop
 * tick, and suppresses the matching natural events until the loop passes the script's length.
 * Entities the echo creates itself are marked in ours, so the spawn and join hooks let them
 * through. Pathfinding mobs that have a scripted path get a top-priority goal that walks them
 * toward the next second's recorded position. Random-tick callers must bracket block changes
 * between enterRandomTick and exitRandomTick for those changes to be recorded.
 */
package com.example.examplemod;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

// “世界回声”：在每个循环中记录天气、自然闪电、自然生成、随机刻引起的方块变化和附近生物的路径，
// 回档后按记录的时间轴重演，使世界在新的循环里重复上一次发生的事情。

@EventBusSubscriber(modid = "returnbydeath")
public final class WorldEcho {

    /**
     * Each of the four event lists has its own cap. Once a list holds this many entries, further
     * events of that kind are silently dropped for the rest of the loop.
     */
    private static final int MAX_EVENTS = 200_000;
    /**
     * Caps only the number of distinct mobs in paths. Mobs already tracked keep getting new
     * positions after the cap is reached.
     */
    private static final int MAX_PATH_MOBS = 600;
    /**
     * Equals 10800 seconds. Positions are neither recorded nor looked up past this second.
     */
    private static final int PATH_SECONDS = 3 * 60 * 60; // 三小时
    /**
     * Used to inflate each player's bounding box, so the search area is a box extending 48 blocks
     * past the player in each direction.
     */
    private static final double PATH_RADIUS = 48.0;

    // --- 时间轴 -----------------------------------------------------------------

    private record Weather(int tick, int clear, int rain, int thunder, boolean raining, boolean thundering) {
    }

    private record Bolt(int tick, ResourceKey<Level> dim, double x, double y, double z) {
    }

    private record Spawn(int tick, ResourceKey<Level> dim, CompoundTag nbt) {
    }

    /**
     * pos holds the BlockPos.asLong encoding.
     */
    private record Change(int tick, ResourceKey<Level> dim, long pos, BlockState before, BlockState after) {
    }

    private static final class Timeline {
        final List<Weather> weather = new ArrayList<>();
        final List<Bolt> bolts = new ArrayList<>();
        final List<Spawn> spawns = new ArrayList<>();
        final List<Change> changes = new ArrayList<>();
        /**
         * Seconds a mob was not seen are left as NaN, which waypoint treats as having no position.
         */
        final Map<UUID, float[]> paths = new HashMap<>(); // 每秒三格：[秒*3] 起依次为 x, y, z
        /**
         * During replay, enterRandomTick checks this set to skip random ticks at positions the
         * script already changes.
         */
        final Map<ResourceKey<Level>, LongOpenHashSet> ticked = new HashMap<>(); // 记录过随机刻变化的位置
        /**
         * Set only in onRewind. Replay runs while the loop tick is less than or equal to this
         * value.
         */
        int length; // tick
    }

    /**
     * Collects the current loop's events. It is swapped into script on rewind and discarded on a
     * checkpoint.
     */
    private static Timeline recording = new Timeline();
    private static Timeline script = null;      // 当前循环正在重演的时间轴
    private static int loopStart = 0;
    // 各事件列表的重演游标
    private static int wi, bi, si, ci;
    /**
     * The -1 in lastClear acts as a sentinel that makes recordWeather treat the next sample as a
     * jump.
     */
    private static int lastClear = -1, lastRain = -1, lastThunder = -1;
    private static boolean lastRaining, lastThundering;
    // 随机刻嵌套深度：只记录随机刻期间发生的方块变化
    private static int randomTickDepth = 0;
    // 本循环中自然生成、等待加入世界时记录的生物
    private static final Set<UUID> naturalBirths = new HashSet<>();
    // 由回声自己生成的实体，不被拦截
    private static final Set<UUID> ours = new HashSet<>();
    // 被玩家打过的生物及受击时的服务器 tick
    private static final Map<UUID, Integer> diverged = new HashMap<>();
    // 已加上跟随目标的生物
    private static final Set<Mob> withGoal = Collections.newSetFromMap(new WeakHashMap<>());

    private WorldEcho() {
    }

    private static boolean on() {
        return ModConfig.WORLD_ECHO.get();
    }

    /**
     * Loop tick is the server tick minus loopStart; for example, loopStart 1000 at server tick
     * 1250 gives 250. If the server tick is lower than loopStart, both timelines are dropped and a
     * new loop starts at the current tick.
     */
    private static int loopTick(MinecraftServer server) {
        if (server.getTickCount() < loopStart) { // 服务器 tick 计数倒退时重新开始
            recording = new Timeline();
            script = null;
            startLoop(server);
        }
        return server.getTickCount() - loopStart;
    }

    /** 是否仍处在上一次循环记录的时长之内。 */
    private static boolean replaying(MinecraftServer server) {
        // Because of the <= comparison, the tick equal to the recorded length still counts as
        // replaying.
        return script != null && on() && loopTick(server) <= script.length;
    }

    // --- 循环边界 ---------------------------------------------------------

    public static void onCheckpoint(MinecraftServer server) {
        recording = new Timeline();
        script = null;
        startLoop(server);
    }

    public static void onRewind(MinecraftServer server) {
        // The length is captured before the swap, so the script knows how long the previous loop
        // ran. With the echo switched off, no script is kept at all.
        recording.length = loopTick(server);
        script = on() ? recording : null;
        recording = new Timeline();
        startLoop(server);
    }

    private static void startLoop(MinecraftServer server) {
        loopStart = server.getTickCount();
        // Resetting the cursors restarts the new script from its first entry.
        si = bi = wi = ci = 0;
        lastClear = -1; // 强制下一次记录天气
        diverged.clear();
        naturalBirths.clear();
        ours.clear();
    }

    // --- 随机刻钩子 ---------------------------------------------------------

    /**
     * 随机刻开始时调用。重演中若该位置已有记录的变化，返回 {@code true} 以跳过这次随机刻；
     * 否则进入记录状态并返回 {@code false}。
     */
    public static boolean enterRandomTick(ServerLevel level, BlockPos pos) {
        // Returning true leaves the depth unchanged, so only a false result opens a recording
        // window for exitRandomTick to close.
        MinecraftServer server = level.getServer();
        if (ModConfig.ECHO_WORLD_TICKS.get() && replaying(server)) {
            LongOpenHashSet set = script.ticked.get(level.dimension());
            if (set != null && set.contains(pos.asLong()))
                return true; // 此位置由重演负责
        }
        randomTickDepth++;
        return false;
    }

    public static void exitRandomTick() {
        // Clamped at zero so that extra exits cannot make the depth negative.
        if (randomTickDepth > 0)
            randomTickDepth--;
    }

    /** 方块变化时调用；只记录随机刻期间的变化。 */
    public static void onBlockChange(Level level, BlockPos pos, BlockState before, BlockState after) {
        // A depth of zero means the change happened outside any random tick, so it is ignored.
        if (randomTickDepth == 0 || !(level instanceof ServerLevel sl))
            return;
        if (!on() || !ModConfig.ECHO_WORLD_TICKS.get())
            return;
        recordChange(sl, pos.asLong(), before, after);
    }

    private static void recordChange(ServerLevel level, long pos, BlockState before, BlockState after) {
        if (recording.changes.size() >= MAX_EVENTS)
            return;
        recording.changes.add(new Change(loopTick(level.getServer()), level.dimension(), pos, before, after));
        // Positions are added to ticked even when they come from replayed changes, so the next
        // loop also skips random ticks there.
        recording.ticked.computeIfAbsent(level.dimension(), k -> new LongOpenHashSet()).add(pos);
    }

    // --- 生成 ----------------------------------

    @SubscribeEvent
    public static void onFinalizeSpawn(FinalizeSpawnEvent event) {
        if (!on() || !ModConfig.ECHO_SPAWNS.get() || !(event.getLevel() instanceof ServerLevel level))
            return;
        MobSpawnType type = event.getSpawnType();
        // Other spawn types, such as spawner or command spawns, are neither recorded nor
        // cancelled.
        if (type != MobSpawnType.NATURAL && type != MobSpawnType.PATROL && type != MobSpawnType.EVENT)
            return;
        Mob mob = event.getEntity();
        // Checked before the replay cancel so that mobs recreated by the echo are not cancelled.
        if (ours.contains(mob.getUUID())) // 回声自己生成的生物
            return;
        if (replaying(level.getServer())) { // 重演期间取消自然生成
            event.setSpawnCancelled(true);
            return;
        }
        // The NBT is captured later in onJoin, when the mob joins the level.
        naturalBirths.add(mob.getUUID()); // 加入世界时再记录
    }

    // --- 加入世界 -------------------------------------------

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onJoin(EntityJoinLevelEvent event) {
        // Runs at LOW priority and skips events that earlier listeners already cancelled.
        if (!(event.getLevel() instanceof ServerLevel level) || event.isCanceled() || !on())
            return;
        Entity e = event.getEntity();
        MinecraftServer server = level.getServer();

        if (e instanceof LightningBolt bolt && bolt.getCause() == null
            && ModConfig.ECHO_LIGHTNING.get()) {
            // remove both tests and consumes the mark, so each echo bolt passes through here only
            // once.
            boolean mine = ours.remove(bolt.getUUID());
            if (!mine && replaying(server)) { // 重演期间取消自然闪电
                event.setCanceled(true);
                return;
            }
            // Bolts the echo replayed are recorded again, so the event carries into the following
            // loop.
            if (recording.bolts.size() < MAX_EVENTS)
                recording.bolts.add(new Bolt(loopTick(server), level.dimension(), bolt.getX(), bolt.getY(), bolt.getZ()));
            return;
        }

        // remove consumes the pending birth even when the spawn cap prevents it from being
        // recorded.
        if (e instanceof Mob mob && naturalBirths.remove(mob.getUUID())
            && recording.spawns.size() < MAX_EVENTS) {
            recording.spawns.add(new Spawn(loopTick(server), level.dimension(), fullNbt(mob)));
        }
        // Every pathfinding mob is offered the follow goal; attachFollow decides whether it
        // applies.
        if (e instanceof PathfinderMob pathMob)
            attachFollow(pathMob);
    }

    // --- 偏离：被玩家打过的生物暂时不再跟随路径 ----------------------------------

    @SubscribeEvent
    public static void onHurt(LivingIncomingDamageEvent event) {
        if (event.getSource().getEntity() instanceof ServerPlayer
            && event.getEntity() instanceof Mob mob && mob.level() instanceof ServerLevel level)
            diverged.put(mob.getUUID(), level.getServer().getTickCount());
    }

    // --- 每 tick：重演与记录 --------------------------------------------------------------

    @SubscribeEvent
    public static void onTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        // Reset every server tick so that a missing exit call cannot keep recording turned on.
        randomTickDepth = 0; // 防止未配对的退出调用遗留深度
        if (!on())
            return;
        int t = loopTick(server);
        // Replay runs before recordWeather, so weather set from the script is detected as a jump
        // and recorded into the new loop.
        if (replaying(server))
            replay(server, t);
        recordWeather(server, t);
        // Samples every 20 ticks; for example, t = 40 becomes second 2.
        if (t % 20 == 0 && ModConfig.ECHO_MOB_PATHS.get())
            recordPaths(server, t / 20);
    }

    private static void replay(MinecraftServer server, int t) {
        Timeline s = script;

        if (ModConfig.ECHO_WEATHER.get()) {
            // Entries whose tick has already passed are consumed without being applied; only an
            // entry whose tick equals t changes the weather. The other lists still apply late
            // entries.
            while (wi < s.weather.size() && s.weather.get(wi).tick() <= t) {
                Weather w = s.weather.get(wi++);
                if (w.tick() != t)
                    continue;
                // Only the overworld's level data is written, matching what recordWeather reads.
                ServerLevelData d = (ServerLevelData) server.overworld().getLevelData();
                d.setClearWeatherTime(w.clear());
                d.setRainTime(w.rain());
                d.setThunderTime(w.thunder());
                d.setRaining(w.raining());
                d.setThundering(w.thundering());
            }
        }

        if (ModConfig.ECHO_LIGHTNING.get()) {
            while (bi < s.bolts.size() && s.bolts.get(bi).tick() <= t) {
                Bolt b = s.bolts.get(bi++);
                ServerLevel level = server.getLevel(b.dim());
                // Bolts in missing dimensions or unloaded positions are consumed and never
                // retried.
                if (level == null || !level.isLoaded(BlockPos.containing(b.x(), b.y(), b.z())))
                    continue;
                LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
                if (bolt == null)
                    continue;
                bolt.moveTo(b.x(), b.y(), b.z());
                // Marked before being added so that onJoin recognises the bolt as the echo's own.
                ours.add(bolt.getUUID());
                level.addFreshEntity(bolt);
            }
        }

        if (ModConfig.ECHO_SPAWNS.get()) {
            while (si < s.spawns.size() && s.spawns.get(si).tick() <= t) {
                Spawn sp = s.spawns.get(si++);
                ServerLevel level = server.getLevel(sp.dim());
                if (level == null)
                    continue;
                // A copy is loaded so the script's stored tag stays unchanged; passengers are
                // loaded along with the entity.
                Entity back = EntityType.loadEntityRecursive(sp.nbt().copy(), level, loaded -> loaded);
                // Skipped if an entity with the same UUID is already in the level, which prevents
                // duplicates.
                if (back == null || level.getEntity(back.getUUID()) != null)
                    continue;
                ours.add(back.getUUID());
                // Recorded with the current tick and the original tag, so the spawn repeats in the
                // next loop.
                if (level.tryAddFreshEntityWithPassengers(back) && recording.spawns.size() < MAX_EVENTS)
                    recording.spawns.add(new Spawn(t, sp.dim(), sp.nbt())); // 重演的生成也记入本循环
            }
        }

        if (ModConfig.ECHO_WORLD_TICKS.get()) {
            BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
            while (ci < s.changes.size() && s.changes.get(ci).tick() <= t) {
                Change c = s.changes.get(ci++);
                ServerLevel level = server.getLevel(c.dim());
                if (level == null)
                    continue;
                cursor.set(c.pos());
                // Reference comparison: the change is replayed only if the block still has exactly
                // the recorded before-state.
                if (!level.isLoaded(cursor) || level.getBlockState(cursor) != c.before())
                    continue; // 方块已被改动，不再重演
                // Flag 3 triggers neighbour updates and sends the change to clients.
                level.setBlock(cursor, c.after(), 3);
                recordChange(level, c.pos(), c.before(), c.after());
            }
        }
    }

    /** 只在天气计时跳变或状态改变时记录一条。 */
    private static void recordWeather(MinecraftServer server, int t) {
        if (!ModConfig.ECHO_WEATHER.get())
            return;
        ServerLevelData d = (ServerLevelData) server.overworld().getLevelData();
        int clear = d.getClearWeatherTime();
        int rain = d.getRainTime();
        int thunder = d.getThunderTime();
        boolean raining = d.isRaining();
        boolean thundering = d.isThundering();

        // A timer that drops by exactly one per tick is treated as normal countdown. For example,
        // lastClear 500 followed by clear 499 is not a jump, but 12000 is.
        boolean jumped = lastClear < 0
            || (clear != lastClear && clear != lastClear - 1)
            || (rain != lastRain && rain != lastRain - 1)
            || (thunder != lastThunder && thunder != lastThunder - 1)
            || raining != lastRaining || thundering != lastThundering;

        if (jumped && recording.weather.size() < MAX_EVENTS)
            recording.weather.add(new Weather(t, clear, rain, thunder, raining, thundering));

        lastClear = clear;
        lastRain = rain;
        lastThunder = thunder;
        lastRaining = raining;
        lastThundering = thundering;
    }

    /**
     * 每秒记录一次玩家附近生物的位置。
     */
    private static void recordPaths(MinecraftServer server, int second) {
        if (second >= PATH_SECONDS)
            return;
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            if (!(p.level() instanceof ServerLevel level))
                continue;
            for (Mob mob : level.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(PATH_RADIUS))) {
                float[] path = recording.paths.get(mob.getUUID());
                if (path == null) {
                    // The cap blocks only mobs without a path yet.
                    if (recording.paths.size() >= MAX_PATH_MOBS)
                        continue; // 已达记录生物上限
                }
                if (path == null || path.length < (second + 1) * 3) {
                    // A new path starts at 60 seconds of room, and a full one doubles. For
                    // example, length 180 at second 60 needs 183, so it grows to 360.
                    float[] grown = new float[Math.max((second + 1) * 3, path == null ? 60 * 3 : path.length * 2)];
                    Arrays.fill(grown, Float.NaN);
                    if (path != null)
                        System.arraycopy(path, 0, grown, 0, path.length);
                    path = grown;
                    recording.paths.put(mob.getUUID(), path);
                }
                // A mob that was already present when replay began receives its goal here, on its
                // first sample.
                if (mob instanceof PathfinderMob pm)
                    attachFollow(pm);
                path[second * 3] = (float) mob.getX();
                path[second * 3 + 1] = (float) mob.getY();
                path[second * 3 + 2] = (float) mob.getZ();
            }
        }
    }

    private static void attachFollow(PathfinderMob mob) {
        // withGoal.add fails for a mob that already has the goal, so the goal is added at most
        // once per mob. Because the set is weak, removed mobs drop out of it.
        if (!ModConfig.ECHO_MOB_PATHS.get() || script == null
            || !script.paths.containsKey(mob.getUUID()) || !withGoal.add(mob))
            return;
        mob.goalSelector.addGoal(0, new FollowEcho(mob)); // 最高优先级
    }

    // --- 路径点 -----------------------------------------------------

    private static Vec3 waypoint(UUID id, int second) {
        if (script == null || second < 0 || second >= PATH_SECONDS)
            return null;
        float[] path = script.paths.get(id);
        // Returns null when the index is outside the array or the second was never sampled.
        if (path == null || second * 3 + 2 >= path.length || Float.isNaN(path[second * 3]))
            return null;
        return new Vec3(path[second * 3], path[second * 3 + 1], path[second * 3 + 2]);
    }

    private static final class FollowEcho extends Goal {
        private final PathfinderMob mob;
        /**
         * Starts at zero, so the first tick computes a path immediately.
         */
        private int repath;

        FollowEcho(PathfinderMob mob) {
            this.mob = mob;
            setFlags(EnumSet.of(Flag.MOVE));
        }

        private Vec3 target() {
            MinecraftServer server = mob.level().getServer();
            // A mob that has an attack target stops following its path.
            if (server == null || !replaying(server) || mob.getTarget() != null)
                return null;
            Integer since = diverged.get(mob.getUUID());
            if (since != null) {
                // If FATE_CONVERGES is off, a struck mob stays diverged until startLoop clears the
                // map. If it is on, a mob hit at server tick 5000 resumes at 5200.
                if (!ModConfig.FATE_CONVERGES.get() || server.getTickCount() - since < 200)
                    return null; // 仍在偏离中
                diverged.remove(mob.getUUID()); // 偏离 200 tick 后回到原路径
            }
            // For example, loop tick 45 gives 45 / 20 + 1 = 3, so the mob heads for second 3's
            // position.
            return waypoint(mob.getUUID(), loopTick(server) / 20 + 1); // 取下一秒的位置
        }

        @Override
        public boolean canUse() {
            return target() != null;
        }

        @Override
        public boolean canContinueToUse() {
            return target() != null;
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            return false;
        }

        @Override
        public void tick() {
            // Recomputes navigation only once every 10 goal ticks.
            if (--repath > 0)
                return;
            repath = 10;
            Vec3 to = target();
            // The squared-distance check means a mob within one block of the waypoint is left
            // where it is.
            if (to != null && mob.position().distanceToSqr(to) > 1.0)
                mob.getNavigation().moveTo(to.x, to.y, to.z, 1.0);
        }
    }

    // --- 实体 NBT ------------------------------------------------------------

    /**
     * 保存实体的完整 NBT（含 id）；作为乘客保存失败时改用不带 id 的保存再补上类型 id。
     */
    private static CompoundTag fullNbt(Entity e) {
        CompoundTag nbt = new CompoundTag();
        // The fallback writes the type id by hand, so the tag can still be used with
        // loadEntityRecursive.
        if (!e.saveAsPassenger(nbt)) {
            nbt = e.saveWithoutId(new CompoundTag());
            ResourceLocation type = EntityType.getKey(e.getType());
            if (type != null)
                nbt.putString("id", type.toString());
        }
        return nbt;
    }
}
