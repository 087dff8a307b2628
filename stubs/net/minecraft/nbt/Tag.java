// Stand-in.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_LONG = 4;
    Tag copy();
}
