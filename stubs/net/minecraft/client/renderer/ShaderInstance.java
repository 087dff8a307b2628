// Stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.io.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    ShaderInstance() {}
    public ShaderInstance(ResourceProvider p, ResourceLocation id, VertexFormat f) throws IOException {
        String json = read(p, id, ".json");
        read(p, program(json, "vertex"), ".vsh");
        read(p, program(json, "fragment"), ".fsh");
    }
    private static ResourceLocation program(String json, String key) throws IOException {
        String[] after = json.split("\"" + key + "\"\\s*:\\s*\"", 2);
        if (after.length < 2) throw new IOException("no " + key + " program");
        return ResourceLocation.parse(after[1].substring(0, after[1].indexOf('"')));
    }
    private static String read(ResourceProvider p, ResourceLocation id, String ext) throws IOException {
        try (InputStream in = p.open(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "shaders/core/" + id.getPath() + ext))) {
            return new String(in.readAllBytes());
        }
    }
}
