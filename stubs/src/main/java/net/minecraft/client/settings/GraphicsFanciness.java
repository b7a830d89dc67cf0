// Stand-in of Minecraft's GraphicsFanciness, for building and running the mod without the game.
package net.minecraft.client.settings;

public enum GraphicsFanciness { FAST, FANCY, FABULOUS }
