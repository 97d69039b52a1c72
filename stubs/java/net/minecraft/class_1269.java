// Stand-in: ActionResult.
package net.minecraft;

/**
 * Only PASS and SUCCESS exist here; Minecraft's ActionResult also has FAIL.
 */
public record class_1269(String name) {
    public static final class_1269 field_5811 = new class_1269("PASS"), field_5812 = new class_1269("SUCCESS");
}
