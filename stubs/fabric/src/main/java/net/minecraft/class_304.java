// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public final String translationKey, category;
    public final int defaultKey;
    private int timesPressed;

    public class_304(String translationKey, int defaultKey, String category) {
        this.translationKey = translationKey;
        this.defaultKey = defaultKey;
        this.category = category;
    }

    // Host: the player presses the key once.
    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
