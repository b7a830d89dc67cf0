// Stand-in of Minecraft's Entity, for building and running the mod without the game.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
    private static int nextId;

    private final int id = ++nextId;
    private final String name;
    private final float height;
    public World field_70170_p;
    /** Where the entity is, how far it moves each tick and where it looks (a unit vector). */
    public Vector3d position;
    public Vector3d motion = new Vector3d(0, 0, 0);
    public Vector3d look = new Vector3d(0, 0, 1);
    public boolean invisible;
    public boolean alive = true;

    public Entity(World world, String name, float height, Vector3d position) {
        this.field_70170_p = world;
        this.name = name;
        this.height = height;
        this.position = position;
    }

    public int func_145782_y() {
        return id;
    }

    public Vector3d func_213303_ch() {
        return position;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos((int) Math.floor(position.field_72450_a), (int) Math.floor(position.field_72448_b),
            (int) Math.floor(position.field_72449_c));
    }

    public ITextComponent func_145748_c_() {
        return new StringTextComponent(name);
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    public boolean func_70089_S() {
        return alive;
    }

    public float func_213302_cg() {
        return height;
    }

    /** The eyes are at nine tenths of the height: 1.62 for a player. */
    public Vector3d func_174824_e(float partialTicks) {
        return position.func_72441_c(0, height * 0.9, 0);
    }

    public Vector3d func_70040_Z() {
        return look;
    }

    /** One game tick: the entity moves by its motion. */
    public void tick() {
        position = position.func_178787_e(motion);
    }
}
