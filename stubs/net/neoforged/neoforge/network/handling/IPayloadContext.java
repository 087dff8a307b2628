// Stand-in.
package net.neoforged.neoforge.network.handling;

/**
 * Empty here, unlike NeoForge's context, which offers player and enqueueWork.
 */
public interface IPayloadContext {}
