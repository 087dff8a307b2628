// Stand-in.
package net.minecraft.util;

public interface RandomSource {
    int nextInt(int bound);
    default int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }
    static RandomSource create() { return new java.util.Random()::nextInt; }
}
