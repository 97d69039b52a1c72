// Stand-in: DamageSource.
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {
    /**
     * Compares plain strings, where Minecraft compares damage-type registry keys.
     */
    public boolean method_49708(String type) { return this.type.equals(type); }
}
