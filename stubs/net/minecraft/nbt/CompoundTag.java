// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> map = new HashMap<>();
    public void put(String k, Tag v) { map.put(k, v); }
    public void putString(String k, String v) { map.put(k, v); }
    public void putDouble(String k, double v) { map.put(k, v); }
    public boolean contains(String k) { return map.containsKey(k); }
    public String getString(String k) { return (String) map.getOrDefault(k, ""); }
    public double getDouble(String k) { return (double) map.getOrDefault(k, 0.0); }
    public CompoundTag getCompound(String k) { return (CompoundTag) map.getOrDefault(k, new CompoundTag()); }
    /**
     * The element type is ignored here; Minecraft returns an empty list when it differs.
     */
    public ListTag getList(String k, int type) { return (ListTag) map.getOrDefault(k, new ListTag()); }
    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.copy() : v));
        return c;
    }
}
