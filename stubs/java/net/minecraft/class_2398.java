// Stand-in: ParticleTypes.
package net.minecraft;

public interface class_2398 {
    /**
     * Particles are plain strings here, not particle type objects.
     */
    String field_11236 = "field_11236", field_11251 = "field_11251";
}
