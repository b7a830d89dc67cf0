// Stand-in of Minecraft's Screen, for building and running the mod without the game.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    protected Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected FontRenderer field_230712_o_;

    protected Screen(ITextComponent title) {
    }

    /** Called by the game as the screen opens: the game, the scaled size and the font, then init. */
    public void init(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public void func_230446_a_(MatrixStack matrixStack) {
        func_238467_a_(matrixStack, 0, 0, field_230708_k_, field_230709_l_, 0xC0101010);
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean func_231177_au__() {
        return true;
    }
}
