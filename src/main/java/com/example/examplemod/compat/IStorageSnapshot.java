/*
 * Defines the contract Rewind uses for extra per-player data: capture when applicable at a
 * checkpoint, and restore by matching name at a rewind.
 */
package com.example.examplemod.compat;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

public interface IStorageSnapshot {
    String name();

    boolean isApplicable(ServerPlayer player);

    CompoundTag capture(ServerPlayer player);

    void restore(ServerPlayer player, CompoundTag tag);
}
