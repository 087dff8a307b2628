package com.example.examplemod.compat;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

/** Storage saved with a checkpoint and put back at the rewind. */
public interface IStorageSnapshot {
    String name();

    boolean isApplicable(ServerPlayer player);

    CompoundTag capture(ServerPlayer player);

    void restore(ServerPlayer player, CompoundTag tag);
}
