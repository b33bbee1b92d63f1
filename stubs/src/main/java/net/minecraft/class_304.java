// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.translationKey = translationKey; }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /**
     * Each press is counted here; Minecraft counts presses in a separate key handler.
     */
    public void setPressed(boolean pressed) {
        if (pressed) timesPressed++;
        this.pressed = pressed;
    }
}
