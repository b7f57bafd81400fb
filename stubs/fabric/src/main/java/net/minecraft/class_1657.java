// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    public final String name;
    public final List<String> messages = new ArrayList<>();
    private final class_1796 cooldowns = new class_1796();

    protected class_1657(class_1937 world, String name) {
        super(world);
        this.name = name;
    }

    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7353(class_2561 message, boolean actionBar) { messages.add((actionBar ? "[action bar] " : "") + message.getString()); }
}
