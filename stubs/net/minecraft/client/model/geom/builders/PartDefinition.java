// Stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    final Map<String, CubeListBuilder> children = new HashMap<>();
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder c, PartPose p) { children.put(name, c); return new PartDefinition(); }
}
