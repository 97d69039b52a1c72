// Stand-in: DamageTypes.
package net.minecraft;

public interface class_8111 {
    /**
     * Damage types are plain strings here, not registry keys.
     */
    String field_42320 = "player_attack", field_42345 = "fall";
}
