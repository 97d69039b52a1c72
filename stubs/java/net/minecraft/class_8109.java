// Stand-in: DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48796(String type, class_1297 attacker) { return new class_1282(type, attacker); }
}
