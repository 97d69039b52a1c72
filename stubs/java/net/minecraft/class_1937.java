// Stand-in: World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_8109 method_48963() { return new class_8109(); }

    public void method_43128(class_1657 source, double x, double y, double z, String sound, String category, float volume, float pitch) {
        System.out.println("  (" + (field_9236 ? "client" : "server") + " sound " + sound + ")");
    }

    public void method_60511(class_1657 source, double x, double y, double z, String sound, String category, float volume, float pitch) {
        method_43128(source, x, y, z, sound, category, volume, pitch);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        // Tests entity positions, not bounding boxes as Minecraft does.
        return entities.stream().filter(type::isInstance).map(type::cast).filter(box::contains).filter(filter).toList();
    }
}
