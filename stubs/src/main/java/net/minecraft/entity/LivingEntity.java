// Stand-in of Minecraft's LivingEntity, for building and running the mod without the game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Effects sit in a plain list, so the same effect added twice stays as two entries, where the game
 * keeps one per effect and merges them; health is an open field with no clamp to the 0 to max
 * range.
 */
public class LivingEntity extends Entity {
    private final float maxHealth;
    public float health;
    private final List<EffectInstance> effects = new ArrayList<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

    public LivingEntity(World world, String name, float height, Vector3d position, float maxHealth) {
        super(world, name, height, position);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public float func_110143_aJ() {
        return health;
    }

    public Collection<EffectInstance> func_70651_bq() {
        return effects;
    }

    public void addEffect(EffectInstance effect) {
        effects.add(effect);
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItem(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EquipmentSlotType.OFFHAND);
    }

    /** Effects count down and leave when they run out. */
    @Override
    public void tick() {
        super.tick();
        effects.removeIf(effect -> !effect.tick());
    }
}
