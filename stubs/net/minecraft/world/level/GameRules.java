// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> TYPES = new HashMap<>();
    private final Map<Key<?>, Object> rules = new HashMap<>();
    public GameRules() { TYPES.forEach((k, t) -> rules.put(k, t.factory().get())); }
    /**
     * The category is dropped here; Minecraft keeps it with the rule.
     */
    public static <T> Key<T> register(String name, Category c, Type<T> t) { Key<T> k = new Key<>(name); TYPES.put(k, t); return k; }
    public <T> T getRule(Key<T> k) { return (T) rules.get(k); }
    public int getInt(Key<IntegerValue> k) { return getRule(k).value; }
    public boolean getBoolean(Key<BooleanValue> k) { return getRule(k).value; }
    public enum Category { PLAYER }
    public record Key<T>(String getId) {}
    public record Type<T>(Supplier<T> factory) {}
    public static class IntegerValue {
        private int value;
        /**
         * The server is ignored here, so no change callback runs, unlike Minecraft.
         */
        public void set(int v, MinecraftServer s) { value = v; }
        public static Type<IntegerValue> create(int v) { return new Type<>(() -> { IntegerValue r = new IntegerValue(); r.value = v; return r; }); }
    }
    public static class BooleanValue {
        private boolean value;
        public void set(boolean v, MinecraftServer s) { value = v; }
        public static Type<BooleanValue> create(boolean v) { return new Type<>(() -> { BooleanValue r = new BooleanValue(); r.value = v; return r; }); }
    }
}
