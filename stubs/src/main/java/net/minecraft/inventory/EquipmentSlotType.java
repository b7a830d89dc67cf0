// Stand-in of Minecraft's EquipmentSlotType, for building and running the mod without the game.
package net.minecraft.inventory;

public enum EquipmentSlotType { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
