/*
 * Drives the loaded mod through Game's helpers, one test per job, and checks what the last frame
 * drew (font text, AbstractGui FILLS and BLITS, buffer lines and quads) or which options changed.
 * Each test first calls Game.start, which switches all modules off and resets the world, toasts
 * and key presses before it enables the modules named. Game time moves only by "tick N" commands,
 * while sleep waits real milliseconds for the animations and fades timed on the clock.
 */
package com.example.examplemod;

import static com.example.examplemod.Game.MC;
import static com.example.examplemod.Game.assertDrawn;
import static com.example.examplemod.Game.assertRoundedBox;
import static com.example.examplemod.Game.buffer;
import static com.example.examplemod.Game.clickOn;
import static com.example.examplemod.Game.fills;
import static com.example.examplemod.Game.frame;
import static com.example.examplemod.Game.run;
import static com.example.examplemod.Game.sleep;
import static com.example.examplemod.Game.start;
import static com.example.examplemod.Game.text;
import static com.example.examplemod.Game.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.client.gui.HudEditScreen;
import com.example.examplemod.client.gui.ModMenuScreen;
import com.example.examplemod.module.EntityModules;
import com.example.examplemod.module.HudModules;
import com.example.examplemod.module.MiscModules;
import com.example.examplemod.module.VisualModules;
import com.example.examplemod.module.VisualModules.CustomCrosshairModule.Mode;

import java.util.List;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.GraphicsFanciness;
import net.minecraft.client.settings.ParticleStatus;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** One test for each job in the jobs list, in its order. */
class JobsTest {

    @Test
    void rightShiftOpensTheMenuOnlyInAWorldWithNoScreenOpen() {
        start();
        assertEquals(GLFW.GLFW_KEY_RIGHT_SHIFT, ExampleMod.openMenuKey.getKey());
        run("key rshift");
        Screen menu = MC.field_71462_r;
        assertTrue(menu instanceof ModMenuScreen);
        // A second press while the menu is up must keep the very same screen object, not build a
        // new one.
        run("key rshift");
        assertSame(menu, MC.field_71462_r);
        run("esc");
        // With no player in field_71439_g, as outside a world, the key must open nothing.
        MC.field_71439_g = null;
        run("key rshift");
        assertNull(MC.field_71462_r);
    }

    @Test
    void theTabsListTheirModulesAndTheChangelog() {
        start();
        run("key rshift");
        frame();
        assertDrawn("Fullbright", "No Fog", "Zoom", "Crosshair", "Projectile ESP", "Nameplates", "Pearl Cooldown",
            "Holy Items Tracker");
        // assertRoundedBox needs each row of the 0xF0141220 panel fill, from its top to its
        // middle, to be no narrower than the row above.
        assertRoundedBox(0xF0141220);
        clickOn("Інтерфейс");
        frame();
        assertDrawn("Coords", "FPS", "Clock", "Biome", "Potions", "Armor", "Keystrokes", "✎ Edit HUD Layout");
        // Each tab lists only its own modules, so Fullbright from the first tab must be gone.
        assertFalse(texts().contains("Fullbright"));
        clickOn("Різне");
        frame();
        assertDrawn("Toasts", "TargetHUD", "FPS Boost");
        clickOn("Оновлення");
        frame();
        assertDrawn("v0.3 BETA", "• Вкладка з історією оновлень", "v0.1 BETA", "• Перший реліз — меню на Right Shift");
        assertFalse(texts().contains("Toasts"));
    }

    @Test
    void aLeftClickTogglesAModuleItsKnobSlidesAndEachToggleToastsInTurn() {
        start(MiscModules.TOAST_NOTIFICATIONS);
        run("key rshift");
        frame();
        // After 130 ms any running animation has settled, and an off module's knob sits at offset
        // 0.
        sleep(130);
        assertEquals(0, knobOffset("No Fog"));
        clickOn("No Fog");
        assertTrue(VisualModules.NO_FOG.isEnabled());
        // Just after the click the knob has covered under half of its 18 px travel, so it slides
        // rather than jumps; 130 ms later it is at the right end.
        assertTrue(knobOffset("No Fog") < 9);
        sleep(130);
        assertEquals(18, knobOffset("No Fog"));
        clickOn("No Fog");
        assertFalse(VisualModules.NO_FOG.isEnabled());
        // Ten ticks in, the toast for the enabling click rests at y 18 on a rounded 0xEB0A0910 box
        // while the second toast waits.
        run("tick 10");
        frame();
        assertEquals(18, text("✔ No Fog").y);
        assertRoundedBox(0xEB0A0910);
        assertFalse(texts().contains("✖ No Fog"));
        // 63 ticks in all take the first toast past its 52 ticks, leaving only the second drawn.
        run("tick 53");
        frame();
        assertDrawn("✖ No Fog");
        assertFalse(texts().contains("✔ No Fog"));
    }

    /** How far the knob of the module's toggle is from its left end (18 at the right). */
    private static int knobOffset(String module) {
        // The offset is the leftmost 0xFFF5F5FA fill's x in the band from 9 px above to 12 px
        // below the label, minus the toggle's x (label x + 206), minus 1: for a label at x 100, a
        // knob at 307 gives 0 and one at 325 gives 18.
        frame();
        FontRenderer.Text row = text(module);
        int toggleX = row.x + 206;
        return fills(0xFFF5F5FA).stream().filter(f -> f[1] >= row.y - 9 && f[1] < row.y + 12)
            .mapToInt(f -> f[0]).min().getAsInt() - toggleX - 1;
    }

    @Test
    void aRightClickListsAModulesStylesAndALeftClickOnOneSelectsIt() {
        start();
        // Option 1 is Aero Bar, so the list must open with it bulleted and Text indented by two
        // spaces.
        EntityModules.HP_PLATES.setSelectedOption(1);
        run("key rshift");
        clickOn("Fullbright", 1);
        frame();
        // Fullbright has no styles, so nothing bulleted is listed.
        assertFalse(texts().stream().anyMatch(t -> t.startsWith("• ")));
        clickOn("Nameplates", 1);
        frame();
        assertDrawn("  Text", "• Aero Bar");
        clickOn("  Text");
        assertEquals(EntityModules.HpPlatesModule.Style.TEXT, EntityModules.HP_PLATES.getStyle());
        clickOn("Nameplates", 1);
        // With the list open again, a left click on another module's row closes it without
        // toggling that module or changing the chosen style.
        clickOn("Fullbright");
        assertFalse(VisualModules.FULLBRIGHT.isEnabled());
        frame();
        assertFalse(texts().contains("• Text"));
        assertEquals(EntityModules.HpPlatesModule.Style.TEXT, EntityModules.HP_PLATES.getStyle());
    }

    @Test
    void theCrosshairSwatchesPickItsModeAndDefaultTurnsItOff() {
        start();
        run("key rshift");
        clickSwatch(Mode.ROUND);
        assertEquals(Mode.ROUND, VisualModules.CUSTOM_CROSSHAIR.getMode());
        // A swatch other than DEFAULT switches the module on; DEFAULT switches it off.
        assertTrue(VisualModules.CUSTOM_CROSSHAIR.isEnabled());
        run("tick 10");
        frame();
        assertDrawn("Crosshair: Round");
        clickSwatch(Mode.DEFAULT);
        assertFalse(VisualModules.CUSTOM_CROSSHAIR.isEnabled());
    }

    /**
     * Swatches lie in the Crosshair row at x = label x + 174 + 26 × the mode's ordinal and y =
     * label y + 4.
     */
    private static void clickSwatch(Mode mode) {
        frame();
        FontRenderer.Text row = MC.field_71466_p.drawn.stream().filter(t -> t.text.equals("Crosshair")).findFirst().get();
        run("click " + (row.x + 174 + 26 * mode.ordinal()) + " " + (row.y + 4));
    }

    @Test
    void draggingTheHeaderMovesThePanelAndItReopensThere() {
        start();
        run("key rshift");
        frame();
        FontRenderer.Text badge = text("BETA");
        // BETA stands 80 px right of the panel's left edge and 16 px below its top.
        run("click " + badge.x + " " + badge.y, "drag 180 66", "release 180 66", "esc", "key rshift");
        frame();
        // The grab point follows the pointer, so the badge ends where the drag ended, and closing
        // and reopening keeps that place.
        assertEquals(180, text("BETA").x);
        assertEquals(66, text("BETA").y);
    }

    @Test
    void theLayoutEditorShowsTheHudModulesAndMovesTheOneDragged() {
        start(HudModules.CLOCK, HudModules.ARMOR);
        run("key rshift");
        clickOn("Інтерфейс");
        clickOn("✎ Edit HUD Layout");
        assertTrue(MC.field_71462_r instanceof HudEditScreen);
        frame();
        assertDrawn("Armor");
        FontRenderer.Text label = text("Clock");
        int x = label.x;
        // In the editor a module's box starts 12 px below its label; the click lands 5 px inside
        // it.
        int y = label.y + 12;
        // The drag moves the box by (100, 50); releasing at (0, 0) must not move it again.
        run("click " + (x + 5) + " " + (y + 5), "drag " + (x + 105) + " " + (y + 55), "release 0 0", "esc");
        frame();
        assertEquals(x + 100, text("День").x);
        assertEquals(y + 50, text("День").y);
        // Armor, not dragged, still draws iron_helmet at (828, 200).
        assertTrue(MC.func_175599_af().drawn.contains("iron_helmet 828,200"));
    }

    @Test
    void fullbrightSetsGamma100AndGivesTheOldGammaBack() {
        start();
        MC.field_71474_y.field_74333_Y = 0.4;
        run("key rshift");
        clickOn("Fullbright");
        // Enabling keeps the gamma in force, 0.4 here, and disabling writes it back.
        assertEquals(100.0, MC.field_71474_y.field_74333_Y);
        clickOn("Fullbright");
        assertEquals(0.4, MC.field_71474_y.field_74333_Y);
    }

    @Test
    void noFogSetsTheFogDensityTo0() {
        start(VisualModules.NO_FOG);
        frame();
        assertTrue(MC.field_71460_t.fogCancelled);
        assertEquals(0.0f, MC.field_71460_t.fogDensity);
        VisualModules.NO_FOG.setEnabled(false);
        frame();
        assertFalse(MC.field_71460_t.fogCancelled);
    }

    @Test
    void zoomNarrowsTheFieldOfViewTo3Tenths() {
        start(VisualModules.ZOOM);
        frame();
        // 0.3 × 70 = 21, 70 being the field of view in force here.
        assertEquals(21.0, MC.field_71460_t.fov, 1e-4);
    }

    @Test
    void theCrosshairReplacesTheGamesWithARingOrADiamondAtTheCentre() {
        start();
        frame();
        // With the module off the game's icon is blitted; ROUND replaces it with 15 white fills
        // and no blit.
        assertTrue(AbstractGui.BLITS.contains("minecraft:textures/gui/icons.png 420,233"));
        VisualModules.CUSTOM_CROSSHAIR.setMode(Mode.ROUND);
        frame();
        assertTrue(AbstractGui.BLITS.isEmpty());
        assertEquals(15, fills(0xFFFFFFFF).size());
        assertTrue(fills(0xFFFFFFFF).stream().anyMatch(f -> f[0] == 431 && f[1] == 240));
        VisualModules.CUSTOM_CROSSHAIR.setMode(Mode.CUSTOM);
        frame();
        assertTrue(fills(0xFFFFFFFF).stream().anyMatch(f -> f[0] == 426 && f[1] == 239 && f[2] == 428));
        assertTrue(AbstractGui.FILLS.stream().anyMatch(f -> f[0] == 422 && f[1] == 240 && f[4] != 0xFFFFFFFF));
    }

    @Test
    void projectileEspDrawsFlyingTrailsAndTheHeldPearlsPathToTheGround() {
        start(VisualModules.PROJECTILE_ESP);
        VisualModules.PROJECTILE_ESP.setSelectedOption(1);
        MC.field_71439_g.setItem(EquipmentSlotType.MAINHAND, ItemStack.EMPTY);
        MC.field_71441_e.entities.add(new SnowballEntity(MC.field_71441_e, new Vector3d(0, 80, 0), new Vector3d(1, 0, 0)));
        MC.field_71441_e.entities.add(new TridentEntity(MC.field_71441_e, new Vector3d(0, 90, 0), new Vector3d(0, 0, 1)));
        run("tick 3");
        frame();
        List<float[]> lines = buffer().lines;
        // Three ticks give each projectile three points and so two segments: 2 projectiles × 2
        // segments × 2 vertices = 8.
        assertEquals(8, lines.size());
        assertTrue(lines.stream().allMatch(v -> v[3] == 0xE0 / 255f && v[6] == 0.9f));
        MC.field_71439_g.setItem(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151079_bi));
        frame();
        // The off-hand pearl adds its predicted path; its last vertex meets the ground at y 64,
        // more than 30 blocks towards negative z.
        assertTrue(buffer().lines.size() > 8);
        float[] end = buffer().lines.get(buffer().lines.size() - 1);
        assertEquals(64.0f, end[1], 1e-4);
        assertTrue(end[2] < -30);
    }

    @Test
    void nameplatesShowTheHealthOfEachOtherLivingEntityAsTextOrABar() {
        start(EntityModules.HP_PLATES);
        EntityModules.HP_PLATES.setSelectedOption(0);
        frame();
        assertEquals(2, MC.field_71466_p.drawn.size());
        // One label per other living entity, two here, with one decimal on the health.
        assertDrawn("13.5 / 20", "20.0 / 20");
        EntityModules.HP_PLATES.setSelectedOption(1);
        frame();
        assertEquals(24, buffer().quads.size());
    }

    @Test
    void pearlCooldownFillsARingAsTheCooldownRunsThenFlashesOnce() {
        start(EntityModules.PEARL_COOLDOWN);
        EntityModules.PEARL_COOLDOWN.setSelectedOption(0);
        run("throw");
        frame();
        // A fresh throw draws all 40 ring segments; after 10 ticks 20 are in 0xFF22D3EE, after 20
        // all 40 show as the flash, and within 300 ms it is gone.
        assertEquals(40, AbstractGui.FILLS.size());
        run("tick 10");
        frame();
        assertEquals(20, fills(0xFF22D3EE).size());
        run("tick 10");
        frame();
        assertEquals(40, AbstractGui.FILLS.size());
        sleep(300);
        frame();
        assertTrue(AbstractGui.FILLS.isEmpty());
    }

    @Test
    void usingATrapkaStartsA45SecondBarAtTheBottomLeft() {
        start(EntityModules.HOLY_ITEMS);
        // The § colour code before the name must not stop the use from starting the 45 s bar.
        run("use §6Трапка");
        frame();
        assertEquals(451, text("Трапка 45s").y);
        assertEquals(10, text("Трапка 45s").x);
    }

    @Test
    void hudInfoModulesShowThePlayersState() {
        start(HudModules.COORDS, HudModules.FPS, HudModules.CLOCK, HudModules.BIOME, HudModules.POTIONS,
            HudModules.ARMOR, HudModules.KEYSTROKES);
        // W held with Ctrl makes Keystrokes read W and СПРИНТ.
        run("key w", "key ctrl");
        frame();
        assertDrawn("XYZ: 100 / 64 / -21", "День 2, 12:30", "Біом: Plains", "Speed II  1:02", "Regeneration I  0:15",
            "Рух: W СПРИНТ");
        text("FPS: ");
        assertEquals(1, fills(0xFF7CAFC6).size());
        assertTrue(MC.func_175599_af().drawn.containsAll(java.util.Arrays.asList("iron_helmet 828,200",
            "diamond_boots 828,257")));
    }

    @Test
    void targetHudShowsTheEntityHitWithItsHealthAndAPlayersFaceAndPing() {
        start(MiscModules.TARGET_HUD);
        run("attack Zombie");
        sleep(160);
        frame();
        // A non-player target shows its initial, its health in whole points and no ping.
        assertDrawn("Zombie", "Z", "14 / 20");
        assertRoundedBox(0xEB0D0B14);
        assertFalse(texts().contains("42 мс"));
        run("attack Steve");
        sleep(160);
        frame();
        assertDrawn("Steve", "20 / 20", "42 мс");
        assertTrue(AbstractGui.BLITS.contains("minecraft:skins/steve 350,16"));
    }

    @Test
    void fpsBoostLowersParticlesAndGraphicsAndGivesThemBack() {
        start();
        MC.field_71474_y.field_238330_f_ = GraphicsFanciness.FABULOUS;
        run("key rshift");
        clickOn("Різне");
        clickOn("FPS Boost");
        // FPS Boost lowers particles and graphics, then restores ALL and the FABULOUS value set
        // before.
        assertEquals(ParticleStatus.MINIMAL, MC.field_71474_y.field_74362_aa);
        assertEquals(GraphicsFanciness.FAST, MC.field_71474_y.field_238330_f_);
        clickOn("FPS Boost");
        assertEquals(ParticleStatus.ALL, MC.field_71474_y.field_74362_aa);
        assertEquals(GraphicsFanciness.FABULOUS, MC.field_71474_y.field_238330_f_);
    }
}
