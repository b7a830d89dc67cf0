/*
 * Checks the rules behind the jobs with the same Game helpers: HUD stacking and stored places,
 * clock and effect formats, toast and trail timing, trail and health colours, option bounds, panel
 * clamping and target fading. Most tests set world or player state directly, then draw one frame
 * and compare exact coordinates, counts or colours.
 */
package com.example.examplemod;

import static com.example.examplemod.Game.MC;
import static com.example.examplemod.Game.assertDrawn;
import static com.example.examplemod.Game.buffer;
import static com.example.examplemod.Game.frame;
import static com.example.examplemod.Game.run;
import static com.example.examplemod.Game.sleep;
import static com.example.examplemod.Game.start;
import static com.example.examplemod.Game.text;
import static com.example.examplemod.Game.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.client.HudLayout;
import com.example.examplemod.client.TargetTracker;
import com.example.examplemod.module.Configurable;
import com.example.examplemod.module.EntityModules;
import com.example.examplemod.module.HudModules;
import com.example.examplemod.module.MiscModules;
import com.example.examplemod.module.VisualModules;
import com.example.examplemod.util.ToastManager;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.EggEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: layout, formats, timing, styles, edges and error paths. */
class RulesTest {

    @Test
    void theHudStackGives11PxALineNoneToPotionsOrArmorAndAStoredPlaceWins() {
        start(HudModules.COORDS, HudModules.FPS, HudModules.BIOME, HudModules.POTIONS, HudModules.ARMOR,
            HudModules.KEYSTROKES);
        // The stored place overrides the stack: Biome is drawn at (300, 200), while Coords at y 6
        // and FPS at 17 show the 11 px step.
        HudLayout.set("Biome", 300, 200);
        frame();
        assertEquals(6, text("XYZ").y);
        assertEquals(17, text("FPS").y);
        assertEquals(300, text("Біом").x);
        assertEquals(200, text("Біом").y);
        assertEquals(43, text("Speed").y);
        assertEquals(6, text("Рух").x);
        assertEquals(39, text("Рух").y);
    }

    @Test
    void theClockWrapsAt18000AndEffectLevelsAreRomanUpToX() {
        start(HudModules.CLOCK, HudModules.POTIONS);
        // dayTime 18000 wraps to День 1, 00:00. An effect shows amplifier + 1 in Roman up to X (3
        // gives IV) and in digits past it (10 gives 11), and its ticks as m:ss rounded down: 19
        // gives 0:00, 2400 gives 2:00 and 100 gives 0:05.
        MC.field_71441_e.dayTime = 18000;
        MC.field_71439_g.func_70651_bq().clear();
        Effect jump = new Effect(0x22FF4C).setRegistryName("minecraft:jump_boost");
        MC.field_71439_g.addEffect(new EffectInstance(jump, 19, 3));
        MC.field_71439_g.addEffect(new EffectInstance(jump, 2400, 10));
        // An effect built without a registry name is shown as Efekt.
        MC.field_71439_g.addEffect(new EffectInstance(new Effect(0x123456), 100, 0));
        frame();
        assertDrawn("День 1, 00:00", "Jump Boost IV  0:00", "Jump Boost 11  2:00", "Efekt I  0:05");
    }

    @Test
    void anOptionOutsideAModulesOptionsThrowsAndLeavesItsStyle() {
        start();
        List<Configurable> modules = Arrays.asList(EntityModules.HP_PLATES, EntityModules.PEARL_COOLDOWN,
            VisualModules.PROJECTILE_ESP, VisualModules.CUSTOM_CROSSHAIR);
        for (Configurable module : modules) {
            module.setSelectedOption(1);
            // Both -1 and the options length lie just outside the valid range; each must throw and
            // leave option 1 selected.
            for (int index : new int[] { -1, module.getSettingsOptions().length }) {
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> module.setSelectedOption(index));
                assertEquals(1, module.getSelectedOption());
            }
        }
        // Selecting option 1 on the crosshair also switched it on.
        assertTrue(VisualModules.CUSTOM_CROSSHAIR.isEnabled());
    }

    @Test
    void aModuleRunsItsHooksOnlyWhenItsStateChanges() {
        start();
        MC.field_71474_y.field_74333_Y = 0.4;
        VisualModules.FULLBRIGHT.setEnabled(true);
        // The repeated enable runs no hook, so it cannot save 100 as the old gamma, and the toggle
        // then restores 0.4.
        VisualModules.FULLBRIGHT.setEnabled(true);
        VisualModules.FULLBRIGHT.toggle();
        assertEquals(0.4, MC.field_71474_y.field_74333_Y);
        MC.field_71474_y.field_74333_Y = 0.7;
        // Disabling a module that is already off runs no hook, so the 0.7 set meanwhile stays.
        VisualModules.FULLBRIGHT.setEnabled(false);
        assertEquals(0.7, MC.field_71474_y.field_74333_Y);
    }

    @Test
    void toastsShowOneAtATimeInOrderFor52TicksEach() {
        start();
        ToastManager.show("A", true);
        ToastManager.show("B", false);
        // Toasts queue in call order: A alone by tick 10, still drawn at tick 52, nothing at 53,
        // and B alone by tick 60 at (431, 18).
        run("tick 10");
        frame();
        assertDrawn("A");
        assertFalse(texts().contains("B"));
        run("tick 42");
        frame();
        assertFalse(AbstractGui.FILLS.isEmpty());
        run("tick");
        frame();
        assertTrue(AbstractGui.FILLS.isEmpty());
        run("tick 7");
        frame();
        assertEquals(Arrays.asList("B"), texts());
        assertEquals(431, text("B").x);
        assertEquals(18, text("B").y);
    }

    @Test
    void aTrailKeepsItsLast24PointsAndGoesWithItsProjectile() {
        start(VisualModules.PROJECTILE_ESP);
        VisualModules.PROJECTILE_ESP.setSelectedOption(1);
        MC.field_71439_g.setItem(EquipmentSlotType.MAINHAND, ItemStack.EMPTY);
        EggEntity egg = new EggEntity(MC.field_71441_e, new Vector3d(0, 80, 0), new Vector3d(0.5, 0, 0));
        MC.field_71441_e.entities.add(egg);
        // 30 ticks would give 30 points, but only the last 24 stay: 23 segments, 46 vertices. Once
        // the egg leaves the entity list, its trail is dropped.
        run("tick 30");
        frame();
        assertEquals(46, buffer().lines.size());
        run("tick 10");
        assertFalse(MC.field_71441_e.entities.contains(egg));
        frame();
        assertTrue(buffer().lines.isEmpty());
    }

    @Test
    void standardTrailsAreDashedWhiteAndNeonOnesFadeFromVioletToPink() {
        start(VisualModules.PROJECTILE_ESP);
        MC.field_71439_g.setItem(EquipmentSlotType.MAINHAND, ItemStack.EMPTY);
        MC.field_71441_e.entities.add(new SnowballEntity(MC.field_71441_e, new Vector3d(0, 80, 0), new Vector3d(1, 0, 0)));
        run("tick 5");
        VisualModules.PROJECTILE_ESP.setSelectedOption(0);
        frame();
        // After 5 ticks the standard style dashes the 4 segments down to 2, giving 4 vertices,
        // white at alpha 0.6.
        assertEquals(4, buffer().lines.size());
        assertEquals(1.99f, buffer().lines.get(0)[0], 1e-4);
        assertTrue(buffer().lines.stream().allMatch(v -> v[3] == 1 && v[4] == 1 && v[5] == 1 && v[6] == 0.6f));
        VisualModules.PROJECTILE_ESP.setSelectedOption(2);
        frame();
        List<float[]> lines = buffer().lines;
        // Neon keeps all 4 segments, 8 vertices, fading from 172/255 and alpha 0.38 at the first
        // vertex to 224/255 and 0.77 at the last.
        assertEquals(8, lines.size());
        assertEquals(172 / 255f, lines.get(0)[3], 1e-6);
        assertEquals(0.38f, lines.get(0)[6], 1e-6);
        assertEquals(224 / 255f, lines.get(7)[3], 1e-6);
        assertEquals(0.77f, lines.get(7)[6], 1e-6);
    }

    @Test
    void healthIsGreenAboveHalfYellowAboveAQuarterAndRedBelow() {
        start(EntityModules.HP_PLATES);
        EntityModules.HP_PLATES.setSelectedOption(0);
        LivingEntity zombie = (LivingEntity) MC.field_71441_e.entities.get(1);
        // The bounds sit at half and a quarter of 20: 10.5 is green, 10.0 and 5.5 are yellow, and
        // 5.0 is red, because each colour needs health strictly above its bound.
        float[] health = { 10.5f, 10.0f, 5.5f, 5.0f };
        int[] colour = { 0xFF57D06B, 0xFFE8C547, 0xFFE8C547, 0xFFE0554F };
        for (int i = 0; i < health.length; i++) {
            zombie.health = health[i];
            frame();
            assertEquals(colour[i], text(String.format("%.1f /", health[i])).argb, "health " + health[i]);
        }
    }

    @Test
    void nameplatesSkipThePlayerAndInvisibleOrDeadEntities() {
        start(EntityModules.HP_PLATES);
        EntityModules.HP_PLATES.setSelectedOption(0);
        MC.field_71441_e.entities.get(1).invisible = true;
        MC.field_71441_e.entities.get(2).alive = false;
        frame();
        // Entity 1 is invisible and entity 2 is dead; a render event posted for the player itself
        // must add no label either.
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<LivingEntity, Object>(MC.field_71439_g,
            new MatrixStack(), buffer(), 0xF000F0));
        assertTrue(texts().isEmpty());
    }

    @Test
    void pvpProDrawsASmallRingOfPixelsAndAeroFlatABarBelowTheCentre() {
        start(EntityModules.PEARL_COOLDOWN);
        EntityModules.PEARL_COOLDOWN.setSelectedOption(1);
        run("throw");
        frame();
        assertEquals(24, AbstractGui.FILLS.size());
        // PvP Pro draws 24 single-pixel fills; Aero Flat keeps every fill between y 262 and 266.
        assertTrue(AbstractGui.FILLS.stream().allMatch(f -> f[2] - f[0] == 1 && f[3] - f[1] == 1));
        EntityModules.PEARL_COOLDOWN.setSelectedOption(2);
        frame();
        assertFalse(AbstractGui.FILLS.isEmpty());
        assertTrue(AbstractGui.FILLS.stream().allMatch(f -> f[1] >= 262 && f[3] <= 266));
    }

    @Test
    void thePanelStaysOnTheScreenEvenWhenTheScreenIsNarrowerThanIt() {
        start();
        run("key rshift");
        MC.field_71462_r.init(MC, 300, 200);
        frame();
        // On a 300 × 200 screen the panel stays at its origin, with BETA at (80, 16), and dragging
        // right cannot move it.
        assertEquals(80, text("BETA").x);
        assertEquals(16, text("BETA").y);
        run("click 80 16", "drag 400 300", "release 400 300");
        frame();
        assertEquals(80, text("BETA").x);
        MC.field_71462_r.init(MC, 854, 480);
        run("click 80 16", "drag 2000 16", "release 2000 16");
        frame();
        // Back at 854 wide, a drag far to the right stops with BETA at 534: the panel's left edge
        // is 534 − 80 = 454, so the panel is 854 − 454 = 400 wide.
        assertEquals(534, text("BETA").x);
    }

    @Test
    void theTargetFadesAfterItsHoldTimeAndIsThenCleared() {
        start(MiscModules.TARGET_HUD);
        run("attack Zombie");
        sleep(3850);
        frame();
        int alpha = text("Zombie").argb >>> 24;
        // At 3850 ms the text alpha lies between 0 and 235 (0xEB); by 4150 ms the target is
        // cleared.
        assertTrue(alpha > 0 && alpha < 235, "alpha " + alpha);
        sleep(300);
        frame();
        assertFalse(texts().contains("Zombie"));
        assertNull(TargetTracker.getTarget());
    }

    @Test
    void aSecondUseRestartsTheBarOtherItemsDoNotAndFormattingCodesAreIgnored() {
        start(EntityModules.HOLY_ITEMS);
        run("use Трапка");
        sleep(600);
        run("use Stick");
        frame();
        // Stick does not restart the bar, which shows 44s after 600 ms; the name with codes inside
        // still matches and restarts it at 45s.
        assertEquals(Arrays.asList("Трапка 44s"), texts());
        run("use §aТра§6пка");
        frame();
        assertEquals(Arrays.asList("Трапка 45s"), texts());
    }
}
