// Stand-in: Formatting.
package net.minecraft;

public record class_124(String name) {
    /**
     * Only a name, with no color, unlike Formatting.
     */
    public static final class_124 field_1061 = new class_124("red"), field_1064 = new class_124("dark_purple"),
        field_1080 = new class_124("gray"), field_1060 = new class_124("green"), field_1075 = new class_124("aqua");
}
