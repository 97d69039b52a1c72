// Stand-in: ItemCooldownManager.
package net.minecraft;

import java.util.*;

public class class_1796 {
    /**
     * Keyed by item; Minecraft keys cooldowns by cooldown group.
     */
    public final Map<class_1792, Integer> ticks = new HashMap<>();

    public boolean method_7904(class_1799 stack) { return ticks.getOrDefault(stack.item, 0) > 0; }
    public void method_62835(class_1799 stack, int ticks) { this.ticks.put(stack.item, ticks); }
    public void method_7903() { ticks.replaceAll((item, left) -> Math.max(left - 1, 0)); }
}
