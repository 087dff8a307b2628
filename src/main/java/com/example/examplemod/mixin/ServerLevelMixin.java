package com.example.examplemod.mixin;

import com.example.examplemod.WorldEcho;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// WorldEcho's random-tick hooks inside ServerLevel
@Mixin(ServerLevel.class)
public abstract class ServerLevelMixin {
    @Redirect(method = "tickChunk", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/state/BlockState;randomTick(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/core/BlockPos;Lnet/minecraft/util/RandomSource;)V"))
    private void returnbydeath$randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (WorldEcho.enterRandomTick(level, pos))
            return;
        state.randomTick(level, pos, random);
        WorldEcho.exitRandomTick();
    }

    @Inject(method = "onBlockStateChange", at = @At("HEAD"))
    private void returnbydeath$onBlockStateChange(BlockPos pos, BlockState before, BlockState after, CallbackInfo ci) {
        WorldEcho.onBlockChange((ServerLevel) (Object) this, pos, before, after);
    }
}
