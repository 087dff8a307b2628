package com.example.examplemod.client;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;

/**
 * Client-side link to AuthCore's rewind FX (see {@link RewindClient}). CoreFx is resolved reflectively
 * into cached {@link Method}s, once; if AuthCore is absent or the FX class can't be linked, every call
 * here is a silent no-op and rbd works on without it.
 */
public final class CoreFxBridge {

    /** {@code true} once the CoreFx lookup has been attempted. */
    private static boolean looked;
    private static Method tape;  // CoreFx.rbdTape(boolean)
    private static Method ret;   // CoreFx.rbdReturn()

    /** Whether we were last reported to {@code tape} as being in a world. */
    private static boolean inWorld;
    /** Tick counter for the periodic re-send below. */
    private static int recheck;

    private CoreFxBridge() {}

    /**
     * Resolve CoreFx's FX methods once and cache them. Returns {@code true} if calls should do work,
     * and {@code false} if AuthCore isn't installed or the FX class can't be loaded -- in which case the
     * caller just returns early instead of trying again.
     */
    private static boolean ready() {
        if (!looked) {
            looked = true;
            try {
                Class<?> fx = Class.forName("com.rezero.authcore.client.fx.CoreFx");
                tape = fx.getMethod("rbdTape", boolean.class);
                ret = fx.getMethod("rbdReturn");
            } catch (ReflectiveOperationException | LinkageError absent) {
                tape = null; // AuthCore not installed / FX unavailable
            }
        }
        return tape != null;
    }

    /**
     * Tell CoreFx whether a world is loaded. The state is sent whenever it changes, and re-sent every
     * 100 ticks regardless.
     */
    public static void tick() {
        boolean want = Minecraft.getInstance().level != null;
        if (!ready()) return; // no CoreFx: nothing to do
        if (want != inWorld || ++recheck % 100 == 0) {
            inWorld = want;
            try { tape.invoke(null, want); } catch (ReflectiveOperationException ignored) {}
        }
    }

    /**
     * The rewind landed: trigger CoreFx's return effect. No-op when CoreFx is unavailable.
     */
    public static void onRewind() {
        if (!ready()) return;
        try { ret.invoke(null); } catch (ReflectiveOperationException ignored) {}
    }
}
