// Stand-in: SoundEvents.
package net.minecraft;

public interface class_3417 {
    /**
     * Sounds are plain strings here, not SoundEvent objects.
     */
    String field_14803 = "field_14803", field_15152 = "field_15152";
}
