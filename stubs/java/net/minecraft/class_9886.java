// Stand-in: ToolMaterial.
package net.minecraft;

/**
 * Keeps only durability and attack bonus of Minecraft's ToolMaterial fields.
 */
public record class_9886(int durability, float attackDamageBonus) {
    public static final class_9886 field_52590 = new class_9886(2031, 4.0f);
}
