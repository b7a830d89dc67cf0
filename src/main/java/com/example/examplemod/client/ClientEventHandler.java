/*
 * Client-side Forge event handlers that route input, tick, camera, overlay, world-render and
 * entity-render events to feature modules, most of them gated by a module's isEnabled flag. Client
 * ticks advance ToastManager and the trail tracker. Attacks feed TargetTracker and item uses feed
 * HolyItemTracker, and the post-overlay pass later reads both to draw the target panel and the
 * cooldown bars. The world pass merges tracked trails with the path from predictPearlPath into one
 * line batch, while the living-entity pass draws a health bar or text above entities. Shared
 * helpers turn packed ARGB ints into vertices or rounded rectangles.
 */
package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.client.gui.ModMenuScreen;
import com.example.examplemod.client.render.ModRenderTypes;
import com.example.examplemod.module.EntityModules;
import com.example.examplemod.module.MiscModules;
import com.example.examplemod.module.ModuleManager;
import com.example.examplemod.module.VisualModules;
import com.example.examplemod.util.ToastManager;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge bus for the client side only; the subscriber registers the class itself,
 * so every handler must stay static.
 */
@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        // Leaves early unless field_71439_g is set and field_71462_r is null, and in that case the
        // key binding is not polled at all.
        if (mc.field_71439_g == null || mc.field_71462_r != null) {
            return;
        }

        // openMenuKey is null-checked before func_151468_f is called on it, because the field may
        // not be assigned when key events start arriving.
        if (ExampleMod.openMenuKey != null && ExampleMod.openMenuKey.func_151468_f()) {
            mc.func_147108_a(new ModMenuScreen());
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires for both START and END, so limiting the work to END advances each
        // tracker once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            ToastManager.tick();
            // While the ESP module is off the trail tracker is not ticked, so its trails are not
            // updated during that time.
            if (VisualModules.PROJECTILE_ESP.isEnabled()) {
                ProjectileTrailTracker.tick();
            }
        }
    }

    @SubscribeEvent
    public static void onFov(EntityViewRenderEvent.FOVModifier event) {
        if (VisualModules.ZOOM.isEnabled()) {
            // Scales the current field of view, e.g. 70 with a multiplier of 0.25 becomes 17.5; a
            // multiplier below 1 narrows the view.
            event.setFOV(event.getFOV() * VisualModules.ZOOM.getFovMultiplier());
        }
    }

    @SubscribeEvent
    public static void onFogDensity(EntityViewRenderEvent.FogDensity event) {
        if (VisualModules.NO_FOG.isEnabled()) {
            // Forge applies a FogDensity value only when the event is cancelled, so both the zero
            // density and the cancel are needed.
            event.setDensity(0.0F);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onOverlayPre(RenderGameOverlayEvent.Pre event) {
        if (event.getType() == RenderGameOverlayEvent.ElementType.CROSSHAIRS
                && VisualModules.CUSTOM_CROSSHAIR.isEnabled()) {
            // Cancelling drops the vanilla crosshair element, and the module's crosshair is drawn
            // in its place with the same matrix stack.
            event.setCanceled(true);
            VisualModules.CUSTOM_CROSSHAIR.renderCrosshair(event.getMatrixStack());
        }
    }

    @SubscribeEvent
    public static void onOverlayPost(RenderGameOverlayEvent.Post event) {
        // Every overlay element fires this handler, so acting only on ALL draws the HUD once per
        // frame; the later draws paint over the earlier ones where they overlap.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) {
            return;
        }
        ModuleManager.renderHud(event.getMatrixStack());
        ToastManager.render(event.getMatrixStack());
        if (MiscModules.TARGET_HUD.isEnabled()) {
            LivingEntity target = TargetTracker.getTarget();
            float alpha = TargetTracker.getAlpha();
            // The panel is drawn only while there is a target and its fade alpha is positive.
            if (target != null && alpha > 0) {
                renderTargetHud(event.getMatrixStack(), target, alpha);
            }
        }
        if (EntityModules.PEARL_COOLDOWN.isEnabled()) {
            renderPearlCooldown(event.getMatrixStack());
        }
        if (EntityModules.HOLY_ITEMS.isEnabled()) {
            renderHolyItemCooldowns(event.getMatrixStack());
        }
    }

    /**
     * Stacks one bar per active entry upward from 30 px above the bottom edge, using each value as
     * the fill fraction; on a 240 px tall scaled screen the first bar sits at y 210 and the next
     * at 196 (10 px bar plus 4 px gap).
     */
    private static void renderHolyItemCooldowns(MatrixStack matrixStack) {
        Map<String, Float> active = HolyItemTracker.getActive();
        if (active.isEmpty()) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc.field_71466_p;
        int screenHeight = mc.func_228018_at_().func_198087_p();
        int barWidth = 90;
        int barHeight = 10;
        int x = 6;
        int y = screenHeight - 30;

        for (Map.Entry<String, Float> entry : active.entrySet()) {
            fillRounded(matrixStack, x, y, x + barWidth, y + barHeight, 4, 0xAA15131C);
            int fillX2 = x + Math.round(barWidth * entry.getValue());
            // Skips the fill when it rounds to zero width, e.g. any value below 1/180 makes 90 *
            // value round to 0.
            if (fillX2 > x) {
                fillRounded(matrixStack, x, y, fillX2, y + barHeight, 4, 0xFF9B5DE5);
            }
            font.func_238405_a_(matrixStack, entry.getKey(), x + 4, y + 1, 0xFFE8E6F0);
            y -= barHeight + 4;
        }
    }

    private static void renderPearlCooldown(MatrixStack matrixStack) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) {
            return;
        }
        // The cooldown fraction is read for the item compared against Items.field_151079_bi, with
        // func_184121_ak supplying the second argument.
        float cooldown = mc.field_71439_g.func_184811_cZ().func_185143_a(Items.field_151079_bi, mc.func_184121_ak());
        // update runs before the early return, so PearlCooldownAnim receives every value,
        // including zero.
        PearlCooldownAnim.update(cooldown);
        float flash = PearlCooldownAnim.getReadyFlash();
        if (cooldown <= 0 && flash <= 0) {
            return;
        }
        int screenWidth = mc.func_228018_at_().func_198107_o();
        int screenHeight = mc.func_228018_at_().func_198087_p();
        int cx = screenWidth / 2;
        int cy = screenHeight / 2;
        EntityModules.PearlCooldownModule.Style style = EntityModules.PEARL_COOLDOWN.getStyle();

        // A zero cooldown combined with a positive flash shows the flash instead of a progress
        // indicator.
        if (cooldown <= 0) {
            renderPearlReadyFlash(matrixStack, cx, cy, style, flash);
            return;
        }
        // progress rises from 0 to 1 as the cooldown fraction falls, and appear scales the size of
        // the bar or ring.
        float progress = 1.0f - cooldown;
        float appear = PearlCooldownAnim.getAppearScale();

        if (style == EntityModules.PearlCooldownModule.Style.AERO_FLAT) {
            // The bar width follows appear: at appear 1 it is 50 px, centred horizontally and 22
            // px below the screen centre.
            int barWidth = Math.round(50 * appear);
            int barHeight = 4;
            int bx1 = cx - barWidth / 2;
            int bx2 = cx + barWidth / 2;
            int by1 = cy + 22;
            int by2 = by1 + barHeight;
            fillRounded(matrixStack, bx1, by1, bx2, by2, 2, 0xAA15131C);
            int fillX2 = bx1 + Math.round(barWidth * progress);
            if (fillX2 > bx1) {
                fillRounded(matrixStack, bx1, by1, fillX2, by2, 2, 0xFF22D3EE);
            }
            return;
        }

        // PVP_PRO uses 24 one-pixel dots at radius 10, and any other non-flat style uses 40
        // two-pixel dots at radius 16, both radii scaled by appear.
        boolean pro = style == EntityModules.PearlCooldownModule.Style.PVP_PRO;
        int segments = pro ? 24 : 40;
        double radius = (pro ? 10.0 : 16.0) * appear;
        int dotSize = pro ? 1 : 2;
        // Splits progress into whole and fractional segments, e.g. 0.31 with 40 segments gives
        // 12.4, so dots 0 to 11 are full and dot 12 is partial with 0.4.
        float exactFilled = segments * progress;
        int filledSegments = (int) exactFilled;
        float partial = exactFilled - filledSegments;

        for (int i = 0; i < segments; i++) {
            // Angles start at -π/2, so dot 0 sits at the top; because screen y grows downward,
            // rising angles run clockwise.
            double angle = 2.0 * Math.PI * i / segments - Math.PI / 2.0;
            int px = cx + (int) Math.round(Math.cos(angle) * radius);
            int py = cy + (int) Math.round(Math.sin(angle) * radius);
            int alpha;
            // Filled dots are opaque, the current dot ramps from 90 to 255 with partial (0.4 gives
            // 156), and the rest stay at 60.
            if (i < filledSegments) {
                alpha = 255;
            } else if (i == filledSegments) {
                alpha = 90 + Math.round(partial * 165.0f);
            } else {
                alpha = 60;
            }
            // The current dot already takes the accent colour while later dots are white; because
            // alpha stays within 60 to 255, the shift only fills the top byte.
            int rgb = i <= filledSegments ? 0x22D3EE : 0xFFFFFF;
            int color = (alpha << 24) | rgb;
            AbstractGui.func_238467_a_(matrixStack, px, py, px + dotSize, py + dotSize, color);
        }
    }

    /**
     * Draws the full-size shape without appear scaling, using one accent colour whose alpha comes
     * from flash.
     */
    private static void renderPearlReadyFlash(MatrixStack matrixStack, int cx, int cy,
                                              EntityModules.PearlCooldownModule.Style style, float flash) {
        if (flash <= 0) {
            return;
        }
        // Flash maps linearly to alpha, e.g. 0.5 gives round(127.5) = 128.
        int alpha = Math.round(flash * 255.0f);
        int color = (alpha << 24) | 0x22D3EE;
        if (style == EntityModules.PearlCooldownModule.Style.AERO_FLAT) {
            int barWidth = 50;
            int barHeight = 4;
            int bx1 = cx - barWidth / 2;
            int bx2 = cx + barWidth / 2;
            int by1 = cy + 22;
            int by2 = by1 + barHeight;
            fillRounded(matrixStack, bx1, by1, bx2, by2, 2, color);
            return;
        }
        boolean pro = style == EntityModules.PearlCooldownModule.Style.PVP_PRO;
        int segments = pro ? 24 : 40;
        double radius = pro ? 10.0 : 16.0;
        int dotSize = pro ? 1 : 2;
        for (int i = 0; i < segments; i++) {
            double angle = 2.0 * Math.PI * i / segments - Math.PI / 2.0;
            int px = cx + (int) Math.round(Math.cos(angle) * radius);
            int py = cy + (int) Math.round(Math.sin(angle) * radius);
            AbstractGui.func_238467_a_(matrixStack, px, py, px + dotSize, py + dotSize, color);
        }
    }

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        // Only living targets are passed to TargetTracker; other attacked entities are not.
        if (event.getTarget() instanceof LivingEntity) {
            TargetTracker.onHit((LivingEntity) event.getTarget());
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Uses made while the module is off never reach HolyItemTracker, so they start no bars.
        if (!EntityModules.HOLY_ITEMS.isEnabled()) {
            return;
        }
        HolyItemTracker.onUse(event.getItemStack());
    }

    @SubscribeEvent
    public static void onRenderWorldLast(RenderWorldLastEvent event) {
        if (!VisualModules.PROJECTILE_ESP.isEnabled()) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null || mc.field_71439_g == null) {
            return;
        }

        // Copying the tracker's trails into a new list lets the predicted path be appended without
        // changing the tracker's own list.
        List<List<Vector3d>> trails = new ArrayList<>(ProjectileTrailTracker.getTrails());

        if (isHoldingEnderPearl(mc.field_71439_g)) {
            List<Vector3d> predicted = predictPearlPath(mc.field_71439_g);
            if (!predicted.isEmpty()) {
                trails.add(predicted);
            }
        }

        if (trails.isEmpty()) {
            return;
        }

        MatrixStack matrixStack = event.getMatrixStack();
        Vector3d camPos = mc.field_71460_t.func_215316_n().func_216785_c();

        // Translating by the negative camera position turns absolute world coordinates into
        // camera-relative ones; this push is paired with the pop at the end.
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(-camPos.field_72450_a, -camPos.field_72448_b, -camPos.field_72449_c);
        Matrix4f m = matrixStack.func_227866_c_().func_227870_a_();
        // Vertices go into a buffer source, and the explicit finish call below flushes the
        // LINES_COLOR batch before the stack is popped.
        IRenderTypeBuffer.Impl buffer = mc.func_228019_au_().func_228487_b_();
        IVertexBuilder vb = buffer.getBuffer(ModRenderTypes.LINES_COLOR);

        VisualModules.ProjectileEspModule.Style style = VisualModules.PROJECTILE_ESP.getStyle();

        for (List<Vector3d> trail : trails) {
            int n = trail.size();
            // Consecutive points form one segment each, so a trail of n points has n - 1 segments
            // and a single point draws nothing.
            for (int i = 0; i < n - 1; i++) {
                // STANDARD draws every other segment for a dashed look
                if (style == VisualModules.ProjectileEspModule.Style.STANDARD && (i % 2 == 0)) {
                    continue;
                }
                Vector3d a = trail.get(i);
                Vector3d b = trail.get(i + 1);

                // tailFade grows along the trail from 1/n to (n-1)/n, e.g. 0.1 to 0.9 for ten
                // points, which makes NEON_WAVE alpha run from 0.315 to 0.835.
                float tailFade = (float) (i + 1) / n;

                int color;
                float alpha;
                switch (style) {
                    case PVP_CLASSIC:
                        color = 0xFFE0554F;
                        alpha = 0.9f;
                        break;
                    case NEON_WAVE:
                        color = lerpColor(0xFF9B5DE5, 0xFFF15BB5, tailFade);
                        alpha = 0.25f + tailFade * 0.65f;
                        break;
                    default: // STANDARD
                        color = 0xFFFFFFFF;
                        alpha = 0.6f;
                        break;
                }

                // Each segment emits its two end vertices as one pair for the line render type.
                lineVertex(vb, m, a, color, alpha);
                lineVertex(vb, m, b, color, alpha);
            }
        }
        buffer.func_228462_a_(ModRenderTypes.LINES_COLOR);
        matrixStack.func_227865_b_();
    }

    private static boolean isHoldingEnderPearl(PlayerEntity player) {
        // True when either stack read from the player holds the item compared against
        // Items.field_151079_bi.
        return player.func_184614_ca().func_77973_b() == Items.field_151079_bi
                || player.func_184592_cb().func_77973_b() == Items.field_151079_bi;
    }

    /**
     * Steps at most 60 times from the position and direction read from the player, starting at 1.5
     * per step; each step ray-traces the segment against block colliders with fluids ignored, so a
     * short list means something was hit.
     */
    private static List<Vector3d> predictPearlPath(PlayerEntity player) {
        List<Vector3d> points = new ArrayList<>();

        Vector3d pos = player.func_174824_e(1.0f);
        Vector3d vel = player.func_70040_Z().func_186678_a(1.5);

        for (int i = 0; i < 60; i++) {
            Vector3d next = pos.func_178787_e(vel);
            BlockRayTraceResult hit = player.field_70170_p.func_217299_a(new RayTraceContext(
                    pos, next, RayTraceContext.BlockMode.COLLIDER,
                    RayTraceContext.FluidMode.NONE, player));
            if (hit.func_216346_c() != RayTraceResult.Type.MISS) {
                // The hit point stands in for next as the final point, so the path ends on the
                // block surface.
                points.add(hit.func_216347_e());
                break;
            }
            points.add(next);
            pos = next;
            // Velocity is damped by 0.99 and then lowered by 0.03 each step, e.g. a level start of
            // 1.5 becomes 1.485 across and -0.03 down.
            vel = vel.func_216372_d(0.99, 0.99, 0.99).func_72441_c(0, -0.03, 0);
        }
        return points;
    }

    /**
     * Unpacks only the RGB bytes; alpha comes from the separate parameter, so the 0xFF top byte of
     * the colour constants has no effect here.
     */
    private static void lineVertex(IVertexBuilder vb, Matrix4f m, Vector3d p, int rgb, float alpha) {
        float r = ((rgb >> 16) & 0xFF) / 255.0f;
        float g = ((rgb >> 8) & 0xFF) / 255.0f;
        float b = (rgb & 0xFF) / 255.0f;
        vb.func_227888_a_(m, (float) p.field_72450_a, (float) p.field_72448_b, (float) p.field_72449_c)
                .func_227885_a_(r, g, b, alpha).func_181675_d();
    }

    /**
     * Blends channel by channel after clamping t to [0, 1], e.g. red 155 to 241 at t 0.5 gives
     * 198; the result is always fully opaque.
     */
    private static int lerpColor(int colorA, int colorB, float t) {
        t = Math.max(0.0f, Math.min(1.0f, t));
        int rA = (colorA >> 16) & 0xFF;
        int gA = (colorA >> 8) & 0xFF;
        int bA = colorA & 0xFF;
        int rB = (colorB >> 16) & 0xFF;
        int gB = (colorB >> 8) & 0xFF;
        int bB = colorB & 0xFF;

        int r = Math.round(rA + (rB - rA) * t);
        int g = Math.round(gA + (gB - gA) * t);
        int b = Math.round(bA + (bB - bA) * t);

        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    @SubscribeEvent
    public static void onRenderLivingPost(RenderLivingEvent.Post<?, ?> event) {
        if (!EntityModules.HP_PLATES.isEnabled()) {
            return;
        }

        LivingEntity entity = event.getEntity();
        Minecraft mc = Minecraft.func_71410_x();

        // The entity is skipped when it equals field_71439_g or fails either of the two state
        // checks.
        if (entity == mc.field_71439_g || entity.func_82150_aj() || !entity.func_70089_S()) {
            return;
        }

        float maxHealth = entity.func_110138_aP();
        // A max health of zero or less returns before the division below.
        if (maxHealth <= 0) return;
        // Clamping keeps health within [0, maxHealth], so pct stays within [0, 1].
        float health = Math.max(0.0f, Math.min(entity.func_110143_aJ(), maxHealth));
        float pct = health / maxHealth;
        int color = hpColor(pct);

        MatrixStack matrixStack = event.getMatrixStack();
        IRenderTypeBuffer buffer = event.getBuffers();
        int packedLight = event.getLight();
        FontRenderer font = mc.field_71466_p;

        matrixStack.func_227860_a_();
        // Raises the origin 0.45 above the value from func_213302_cg and applies the rotation from
        // func_175598_ae, then scales by 0.025 with x and y negated so text reads upright at 1/40
        // block per unit.
        matrixStack.func_227861_a_(0.0, entity.func_213302_cg() + 0.45, 0.0);
        matrixStack.func_227863_a_(mc.func_175598_ae().func_229098_b_());
        matrixStack.func_227862_a_(-0.025f, -0.025f, 0.025f);

        if (EntityModules.HP_PLATES.getStyle() == EntityModules.HpPlatesModule.Style.AERO_BAR) {
            drawAeroBar(matrixStack, buffer, pct, color);
        } else {
            // Health is shown to one decimal and max health rounded, e.g. 7.5 of 20 reads "7.5 /
            // 20".
            String text = String.format("%.1f / %.0f", health, maxHealth);
            Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
            float textX = -font.func_78256_a(text) / 2.0f;
            // The background is black, with its alpha taken from func_216840_a(0.25f) scaled by
            // 255.
            int bgColor = (int) (mc.field_71474_y.func_216840_a(0.25f) * 255.0f) << 24;
            font.func_228079_a_(text, textX, 0.0f, color, false, matrix, buffer, false, bgColor, packedLight);
        }

        matrixStack.func_227865_b_();
    }

    /**
     * Draws a 40 by 5 bar centred on x 0: a dark background, then the fill inset by 0.5 on each
     * side, then a white strip from 0.5 to 1.3 at the top of the fill.
     */
    private static void drawAeroBar(MatrixStack matrixStack, IRenderTypeBuffer buffer, float pct, int fillColor) {
        Matrix4f m = matrixStack.func_227866_c_().func_227870_a_();
        IVertexBuilder vb = buffer.getBuffer(ModRenderTypes.QUAD_COLOR);
        float width = 40.0f;
        float height = 5.0f;
        float x1 = -width / 2.0f;
        float x2 = width / 2.0f;
        float y1 = -1.0f;
        float y2 = y1 + height;

        quad(vb, m, x1, y1, x2, y2, 0xAA15131C);
        float fillX2 = x1 + width * pct;
        // The fill is skipped until it is more than 1 unit wide (pct 0.025 gives exactly 1 and
        // draws none), so the insets never produce an inverted quad.
        if (fillX2 > x1 + 1) {
            quad(vb, m, x1 + 0.5f, y1 + 0.5f, fillX2 - 0.5f, y2 - 0.5f, fillColor);
            quad(vb, m, x1 + 0.5f, y1 + 0.5f, fillX2 - 0.5f, y1 + 1.3f, 0x55FFFFFF);
        }
    }

    /**
     * Emits the corners in the order (x1,y2), (x2,y2), (x2,y1), (x1,y1), taking alpha from the
     * colour's top byte, unlike lineVertex.
     */
    private static void quad(IVertexBuilder vb, Matrix4f m, float x1, float y1, float x2, float y2, int argb) {
        float a = ((argb >> 24) & 0xFF) / 255.0f;
        float r = ((argb >> 16) & 0xFF) / 255.0f;
        float g = ((argb >> 8) & 0xFF) / 255.0f;
        float b = (argb & 0xFF) / 255.0f;
        vb.func_227888_a_(m, x1, y2, 0.0f).func_227885_a_(r, g, b, a).func_181675_d();
        vb.func_227888_a_(m, x2, y2, 0.0f).func_227885_a_(r, g, b, a).func_181675_d();
        vb.func_227888_a_(m, x2, y1, 0.0f).func_227885_a_(r, g, b, a).func_181675_d();
        vb.func_227888_a_(m, x1, y1, 0.0f).func_227885_a_(r, g, b, a).func_181675_d();
    }

    /**
     * Green above half, yellow above a quarter up to half, red at a quarter or less, so exactly
     * 0.5 is yellow and exactly 0.25 is red.
     */
    private static int hpColor(float pct) {
        if (pct > 0.5f) return 0xFF57D06B;
        if (pct > 0.25f) return 0xFFE8C547;
        return 0xFFE0554F;
    }

    private static void renderTargetHud(MatrixStack matrixStack, LivingEntity target, float alpha) {
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc.field_71466_p;
        int screenWidth = mc.func_228018_at_().func_198107_o();

        int panelWidth = 170;
        int panelHeight = 44;
        int x = screenWidth / 2 - panelWidth / 2;
        int y = 8;
        // The panel alpha tops out at 235 when the fade alpha is 1, so the panel stays slightly
        // translucent, and every colour below shares this alpha byte.
        int a = Math.round(alpha * 235.0f);
        // The font draws a colour whose alpha is below 4 as opaque, so at the end of the fade out
        // nothing is drawn.
        if (a < 4) return;

        int bg = (a << 24) | 0x0D0B14;
        fillRounded(matrixStack, x, y, x + panelWidth, y + panelHeight, 8, bg);

        int iconSize = 32;
        int iconX = x + 6;
        int iconY = y + 6;
        int iconBg = (a << 24) | 0x1C1926;
        fillRounded(matrixStack, iconX, iconY, iconX + iconSize, iconY + iconSize, 6, iconBg);

        String name = target.func_145748_c_().getString();
        // Players get the 8 by 8 region at (8, 8) of their 64 by 64 skin, scaled into the 28 px
        // icon; other entities get the first letter of their name, or "?" when the name is empty.
        if (target instanceof AbstractClientPlayerEntity) {
            AbstractClientPlayerEntity player = (AbstractClientPlayerEntity) target;
            ResourceLocation skin = player.func_110306_p();
            mc.func_110434_K().func_110577_a(skin);
            AbstractGui.func_238466_a_(matrixStack, iconX + 2, iconY + 2, iconSize - 4, iconSize - 4, 8.0f, 8.0f, 8, 8, 64, 64);
        } else {
            String letter = name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
            int lw = font.func_78256_a(letter);
            int letterColor = (a << 24) | 0xE8E6F0;
            font.func_238405_a_(matrixStack, letter, iconX + iconSize / 2.0f - lw / 2.0f, iconY + iconSize / 2.0f - 4.0f, letterColor);
        }

        int textX = iconX + iconSize + 10;
        int nameColor = (a << 24) | 0xF2F1F6;
        font.func_238405_a_(matrixStack, name, textX, y + 8, nameColor);

        float maxHealth = target.func_110138_aP();
        float health = Math.max(0.0f, Math.min(target.func_110143_aJ(), maxHealth));
        // A non-positive max health falls back to pct 0, which leaves the bar empty.
        float pct = maxHealth > 0 ? health / maxHealth : 0.0f;
        // Keeps the RGB from hpColor but swaps in the panel's alpha.
        int hpColor = (a << 24) | (hpColor(pct) & 0x00FFFFFF);

        int barX1 = textX;
        int barX2 = x + panelWidth - 10;
        int barY1 = y + 20;
        int barY2 = barY1 + 8;
        int barBg = (a << 24) | 0x1C1926;
        fillRounded(matrixStack, barX1, barY1, barX2, barY2, 4, barBg);
        // The bar spans from x + 48 to x + 160, so 112 px wide, and pct 0.5 fills 56 px.
        int fillX2 = barX1 + Math.round((barX2 - barX1) * pct);
        if (fillX2 > barX1) {
            fillRounded(matrixStack, barX1, barY1, fillX2, barY2, 4, hpColor);
        }

        String hpText = String.format("%.0f / %.0f", health, maxHealth);
        int hpTextColor = (a << 24) | 0xE8E6F0;
        font.func_238405_a_(matrixStack, hpText, barX1, barY2 + 3, hpTextColor);

        if (target instanceof PlayerEntity && mc.func_147114_u() != null) {
            NetworkPlayerInfo info = mc.func_147114_u().func_175102_a(((PlayerEntity) target).func_146103_bH().getId());
            // -1 marks a missing network entry, and any negative ping is left undrawn; the text is
            // right-aligned 10 px inside the panel edge.
            int ping = info != null ? info.func_178853_c() : -1;
            if (ping >= 0) {
                String pingText = ping + " мс";
                int pw = font.func_78256_a(pingText);
                int pingColor = (a << 24) | 0x9C99AC;
                font.func_238405_a_(matrixStack, pingText, x + panelWidth - 10 - pw, y + 8, pingColor);
            }
        }
    }

    /**
     * Builds the shape from two overlapping cross rectangles plus a row of strips in each corner;
     * the radius is clamped to half the smaller side, so anything 1 px wide or tall falls back to
     * a plain fill.
     */
    private static void fillRounded(MatrixStack ms, int x1, int y1, int x2, int y2, int radius, int color) {
        int maxRadius = Math.min((x2 - x1) / 2, (y2 - y1) / 2);
        radius = Math.max(0, Math.min(radius, maxRadius));
        if (radius <= 0) {
            AbstractGui.func_238467_a_(ms, x1, y1, x2, y2, color);
            return;
        }
        AbstractGui.func_238467_a_(ms, x1 + radius, y1, x2 - radius, y2, color);
        AbstractGui.func_238467_a_(ms, x1, y1 + radius, x2, y2 - radius, color);
        for (int i = 0; i < radius; i++) {
            int dy = radius - i;
            // For radius 4 the rows give dx values 0, 3, 3 and 4, so the corner strips are 0, 3, 3
            // and 4 px wide from the top down.
            int dx = (int) Math.round(Math.sqrt((double) radius * radius - (double) dy * dy));
            int w = radius - dx;
            if (w >= 0) {
                AbstractGui.func_238467_a_(ms, x1 + w, y1 + i, x1 + radius, y1 + i + 1, color);
                AbstractGui.func_238467_a_(ms, x2 - radius, y1 + i, x2 - w, y1 + i + 1, color);
                AbstractGui.func_238467_a_(ms, x1 + w, y2 - i - 1, x1 + radius, y2 - i, color);
                AbstractGui.func_238467_a_(ms, x2 - radius, y2 - i - 1, x2 - w, y2 - i, color);
            }
        }
    }
}
