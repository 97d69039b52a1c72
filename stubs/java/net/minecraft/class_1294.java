// Stand-in: StatusEffects.
package net.minecraft;

public interface class_1294 {
    /**
     * A plain string here, where Minecraft holds a status effect registry entry.
     */
    String field_5906 = "slow_falling";
}
