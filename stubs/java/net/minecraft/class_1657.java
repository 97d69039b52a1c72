// Stand-in: PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final class_1796 cooldowns = new class_1796();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public class_1796 method_7357() { return cooldowns; }
    /**
     * Just records the message; the overlay flag is ignored.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
