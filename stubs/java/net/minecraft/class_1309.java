// Stand-in: LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health = 20.0f;
    public class_1799 mainHand = new class_1799(null), offHand = new class_1799(null);
    public final List<class_1293> effects = new ArrayList<>();

    /**
     * Always true; no armor, immunity frames or floor at zero, unlike Minecraft.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }
    public boolean method_5805() { return health > 0; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public class_1268 method_6058() { return class_1268.field_5808; }
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
}
