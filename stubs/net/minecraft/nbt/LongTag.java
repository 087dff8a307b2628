// Stand-in.
package net.minecraft.nbt;

public record LongTag(long getAsLong) implements Tag {
    public static LongTag valueOf(long v) { return new LongTag(v); }
    public LongTag copy() { return this; }
}
