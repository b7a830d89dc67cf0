/*
 * Keeps a short history of Vector3d samples for each ender pearl, snowball, egg, arrow or trident
 * in the client world, keyed by the integer each entity reports. tick should run once per game
 * tick. It appends a fresh sample for every tracked entity and then drops histories whose keys
 * were not seen in that pass. getTrails hands out a snapshot list of the stored histories.
 */
package com.example.examplemod.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.EggEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.util.math.vector.Vector3d;

public class ProjectileTrailTracker {

    /**
     * Caps each trail by removing the oldest points from the front, so a trail holds the latest 24
     * samples.
     */
    private static final int MAX_POINTS = 24;
    private static final Map<Integer, LinkedList<Vector3d>> TRAILS = new LinkedHashMap<>();

    public static void tick() {
        Minecraft mc = Minecraft.func_71410_x();
        // With no world loaded, tick returns before the pruning step, so existing trails stay
        // until a world is present again.
        if (mc.field_71441_e == null) return;

        Set<Integer> seen = new HashSet<>();
        for (Entity entity : mc.field_71441_e.func_217416_b()) {
            if (!isTracked(entity)) continue;
            // The key is recorded in seen so that the prune step after the loop keeps this
            // entity's trail.
            seen.add(entity.func_145782_y());
            LinkedList<Vector3d> trail = TRAILS.computeIfAbsent(entity.func_145782_y(), id -> new LinkedList<>());
            trail.addLast(entity.func_213303_ch());
            while (trail.size() > MAX_POINTS) trail.removeFirst();
        }
        // Drop trails of projectiles that no longer exist
        TRAILS.keySet().removeIf(id -> !seen.contains(id));
    }

    private static boolean isTracked(Entity entity) {
        return entity instanceof EnderPearlEntity
            || entity instanceof SnowballEntity
            || entity instanceof EggEntity
            || entity instanceof AbstractArrowEntity
            || entity instanceof TridentEntity;
    }

    /**
     * The outer list is a fresh copy, but its elements are the live LinkedLists that tick keeps
     * mutating.
     */
    public static Collection<List<Vector3d>> getTrails() {
        return new ArrayList<>(TRAILS.values());
    }
}
