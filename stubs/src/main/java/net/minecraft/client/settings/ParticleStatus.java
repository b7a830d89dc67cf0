// Stand-in of Minecraft's ParticleStatus, for building and running the mod without the game.
package net.minecraft.client.settings;

public enum ParticleStatus { ALL, DECREASED, MINIMAL }
