// Stand-in: SoundCategory.
package net.minecraft;

public interface class_3419 {
    /**
     * A plain string here; Minecraft's SoundCategory is an enum.
     */
    String field_15248 = "players";
}
