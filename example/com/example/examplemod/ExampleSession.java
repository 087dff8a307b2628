/*
 * Boots the mod for the example and the tests. The static block builds the client, the mod bus and
 * a container, and constructs both mod classes so they can attach listeners. It then registers the
 * subscriber classes and posts the one-time registration and setup events. login, tick and main
 * then drive a player through a fall death.
 */
package com.example.examplemod;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ExampleSession {
    public static final Minecraft CLIENT = new Minecraft(new User("Dev"));
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer();
    public static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    static {
        ModList.of("returnbydeath", "ragdollifiedpr");
        new ReturnByDeath(MOD_BUS, CONTAINER);
        new ReturnByDeathClient(CONTAINER);
        // Each listed class must carry EventBusSubscriber, because getAnnotation returns null
        // otherwise. Bus MOD selects MOD_BUS and any other value selects NeoForge.EVENT_BUS, so
        // Rewind, which keeps the default, listens on the game bus.
        for (Class<?> subscriber : List.of(ReturnByDeathClient.class, WorldEcho.class, Rewind.class))
            (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(subscriber);
        // Shaders are read from the classpath at /assets/<namespace>/<path>, so id a:b/c opens
        // /assets/a/b/c. A missing resource throws FileNotFoundException carrying the id.
        RegisterShadersEvent shaders = new RegisterShadersEvent(id -> Optional.ofNullable(ExampleSession.class.getResourceAsStream("/assets/" + id.getNamespace() + "/" + id.getPath()))
                .orElseThrow(() -> new FileNotFoundException(id.toString())));
        // These events are posted only after the constructors and subscribers are in place,
        // because a listener added later would miss them.
        for (var event : List.of(new RegisterEvent(), LAYERS, RENDERERS, new RegisterParticleProvidersEvent(), shaders, new RegisterPayloadHandlersEvent(), new FMLClientSetupEvent()))
            MOD_BUS.post(event);
    }

    public static ServerPlayer login() {
        ServerPlayer player = new ServerPlayer(new MinecraftServer().overworld(), new GameProfile(UUID.randomUUID(), "Dev"));
        CLIENT.level = new ClientLevel();
        CLIENT.setScreen(null);
        // This posts the login event, which is when Rewind stores the player's first checkpoint.
        player.getServer().getPlayerList().placeNewPlayer(player);
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The supplier always reports time left, and the client ticks right after the server,
            // so each loop step is one paired tick.
            server.tickServer(() -> true);
            CLIENT.tick();
        }
    }

    public static void main(String[] args) {
        ServerPlayer player = login();
        tick(player.getServer(), 100);
        // Whether this lethal hit is rewound depends on the rewind-chance game rule, and the 40
        // ticks that follow match Rewind's countdown.
        player.hurt(new DamageSource("fall", null), 30);
        tick(player.getServer(), 40);
        System.out.println(player.getGameProfile().getName() + " fell to death and was back at the checkpoint 40 ticks later, health " + player.getHealth());
    }
}
