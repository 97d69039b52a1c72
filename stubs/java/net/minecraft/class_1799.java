// Stand-in: ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public final class_1792 item;
    public final Map<class_9331<?>, Object> components = new HashMap<>();
    public int damage;

    public class_1799(class_1792 item) { this.item = item; }
    public <T> T method_58695(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    /**
     * Only adds; Minecraft also applies Unbreaking and breaks the stack.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { damage += amount; }
}
