// Stand-in: Entity.
package net.minecraft;

public class class_1297 {
    public double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean onGround, field_6037;

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    /**
     * Only adds to velocity; Minecraft's addVelocity also marks velocity as changed.
     */
    public void method_5762(double x, double y, double z) { velocity = new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z); }
    public boolean method_24828() { return onGround; }
    public double method_5858(class_1297 other) { return method_19538().method_1020(other.method_19538()).lengthSquared(); }
}
