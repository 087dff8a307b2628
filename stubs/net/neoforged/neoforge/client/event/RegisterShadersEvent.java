// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.function.Consumer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.neoforged.bus.api.Event;

public class RegisterShadersEvent extends Event {
    private final ResourceProvider provider;
    public RegisterShadersEvent(ResourceProvider p) { provider = p; }
    public ResourceProvider getResourceProvider() { return provider; }
    /**
     * Runs the callback at once, unlike NeoForge, which queues it until the shaders load.
     */
    public void registerShader(ShaderInstance s, Consumer<ShaderInstance> onLoaded) { onLoaded.accept(s); }
}
