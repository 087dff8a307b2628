/*
 * Defines seven boolean config entries, each defaulting to true, on one shared builder, then
 * freezes them into SPEC, which ReturnByDeath registers as the common config.
 */
package com.example.examplemod;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
    /**
     * One builder shared by every entry; each comment call attaches to the define that follows it,
     * so a comment and its define must stay paired and in this order.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue WORLD_ECHO = BUILDER.comment("Replay the last loop after a rewind").define("worldEcho", true);
    public static final ModConfigSpec.BooleanValue ECHO_WEATHER = BUILDER.comment("Echo the weather").define("echoWeather", true);
    public static final ModConfigSpec.BooleanValue ECHO_LIGHTNING = BUILDER.comment("Echo natural lightning").define("echoLightning", true);
    public static final ModConfigSpec.BooleanValue ECHO_SPAWNS = BUILDER.comment("Echo natural spawns").define("echoSpawns", true);
    public static final ModConfigSpec.BooleanValue ECHO_WORLD_TICKS = BUILDER.comment("Echo random-tick block changes").define("echoWorldTicks", true);
    public static final ModConfigSpec.BooleanValue ECHO_MOB_PATHS = BUILDER.comment("Mobs walk their recorded paths").define("echoMobPaths", true);
    public static final ModConfigSpec.BooleanValue FATE_CONVERGES = BUILDER.comment("A mob hit off its path returns after 200 ticks").define("fateConverges", true);

    /**
     * Static fields initialise top to bottom, so this build runs after all seven define calls; new
     * entries belong above this line.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
