// Stand-in: Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>();

    public interface Modify {
        /**
         * Source and registries are plain Objects here, not Fabric's types.
         */
        void modifyLootTable(class_5321<class_52> key, class_52.class_53 tableBuilder, Object source, Object registries);
    }
}
