// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20.0f, maxHealth = 20.0f;
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public class_1799 mainHand = class_1799.field_8037;

    public class_1309(class_1937 world) { super(world); }
    public class_1799 method_6047() { return mainHand; }
    public void method_6025(float amount) { health = Math.min(maxHealth, health + amount); }

    /**
     * Always overwrites; Minecraft may keep a stronger effect and return false.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type(), effect);
        return true;
    }
}
