/*
 * Declares this mod's world game rules as static keys, each registered with GameRules under a
 * string id in the PLAYER category with a default value. Registration happens inside the static
 * field initializers, so it runs once, in declaration order, when the class is first initialized.
 * register() exists only to force that moment, and other code reads a world's current value
 * through these keys.
 */
package com.example.examplemod;

import net.minecraft.world.level.GameRules;

public class ModGameRules {
    /**
     * The string passed to register is the id used with /gamerule and saved with the world, so
     * renaming it makes an existing world fall back to the default given here.
     */
    public static final GameRules.Key<GameRules.IntegerValue> RBD_MIN_TIME = GameRules.register("rbdMinTime", GameRules.Category.PLAYER, GameRules.IntegerValue.create(6000)); // 默认 6000 tick（5分钟）
    public static final GameRules.Key<GameRules.IntegerValue> RBD_MAX_TIME = GameRules.register("rbdMaxTime", GameRules.Category.PLAYER, GameRules.IntegerValue.create(24000)); // 默认 24000 tick（20分钟）
    /**
     * A boolean rule starts at the value passed to BooleanValue.create, and each world keeps its
     * own value once it is changed.
     */
    public static final GameRules.Key<GameRules.BooleanValue> RBD_SHOW_MSG = GameRules.register("rbdShowMessage", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
    public static final GameRules.Key<GameRules.BooleanValue> RBD_ADVANCEMENTS = GameRules.register("rbdAdvancements", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
    public static final GameRules.Key<GameRules.BooleanValue> RBD_ACCURATE_CHUNK = GameRules.register("rbdAccurateChunk", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
    public static final GameRules.Key<GameRules.BooleanValue> RBD_SINGLE_HOLDER = GameRules.register("rbdSingleHolder", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
    public static final GameRules.Key<GameRules.BooleanValue> RBD_ALL_HOLDER = GameRules.register("rbdAllHolder", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
    public static final GameRules.Key<GameRules.BooleanValue> RBD_FULL_ROLLBACK = GameRules.register("rbdFullRollback", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));

    public static final GameRules.Key<GameRules.BooleanValue> RBD_REVERT_QUESTS = GameRules.register("rbdRevertQuests", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));

    /**
     * Each key is the handle other code passes to GameRules to read the value; the Java field name
     * and the string id are independent of each other.
     */
    public static final GameRules.Key<GameRules.BooleanValue> RBD_AUTO_CHECKPOINT = GameRules.register("rbdAutoCheckpoint", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));

    public static final GameRules.Key<GameRules.BooleanValue> RBD_HARDCORE_MODE = GameRules.register("rbdHardcoreMode", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));

    // 死亡后回档概率（0~100），默认 100
    public static final GameRules.Key<GameRules.IntegerValue> RBD_REWIND_CHANCE = GameRules.register("rbdRewindChance", GameRules.Category.PLAYER, GameRules.IntegerValue.create(100));

    public static final GameRules.Key<GameRules.BooleanValue> RBD_MIASMA = GameRules.register("rbdMiasma", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));

    public static final GameRules.Key<GameRules.BooleanValue> RBD_CHAT_TABOO = GameRules.register("rbdChatTaboo", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
    public static final GameRules.Key<GameRules.BooleanValue> RBD_WHO_ARE_YOU_ENGLISH = GameRules.register("rbdWhoAreYouEnglish", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
    public static final GameRules.Key<GameRules.BooleanValue> RBD_HARDCORE_TIME = GameRules.register("rbdHardcoreTime", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));

    /**
     * Calling this forces class initialization, which runs every register call above. Later calls
     * do nothing more, because a class's static initializers run only once.
     */
    public static void register() {
        // 仅用于触发本类加载、完成静态注册
    }
}
