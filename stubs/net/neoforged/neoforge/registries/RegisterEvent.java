// Stand-in.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

/**
 * Empty here, unlike NeoForge's event, which exposes register methods.
 */
public class RegisterEvent extends Event {}
