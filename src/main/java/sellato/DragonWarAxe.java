package sellato;

import com.mojang.serialization.Codec;

import sellato.item.DragonWarAxeItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. The two component types below are static finals, so they are registered when
 * this class loads, before onInitialize runs.
 */
public class DragonWarAxe implements ModInitializer {
	public static final String MOD_ID = "dragon-war-axe-yhzimr3c";

	// This logger is used to write text to the console and the log file.
	//  It is considered best practice to use your mod id as the logger's name.
	//  That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Dragon War Axe Item
	public static class_1792 DRAGON_WAR_AXE;

	// Dragon scales for crafting
    public static class_1792 DRAGON_SCALES;

	// Define cooldown component type
    public static final class_9331<Integer> COOLDOWN_COMPONENT = 
        class_2378.method_10230(class_7923.field_49658, 
            class_2960.method_60655(MOD_ID, "cooldown"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());

    // Define ground pound state component type
    public static final class_9331<Boolean> GROUND_POUND_COMPONENT = 
        class_2378.method_10230(class_7923.field_49658, 
            class_2960.method_60655(MOD_ID, "ground_pound"),
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57880());

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Initializing Dragon War Axe Mod!");

		// Register Dragon War Axe Item
		class_2960 axeId = class_2960.method_60655(MOD_ID, "sellato");
        class_5321<class_1792> axeKey = class_5321.method_29179(class_7924.field_41197, axeId);
        
        // registerItem applies axeKey to the settings again before calling the factory, so the
        // item is always built with settings that carry its key. The stack size is also forced to
        // 1 inside the factory.
        DRAGON_WAR_AXE = registerItem(
            axeKey,
            properties -> new DragonWarAxeItem(properties.method_7889(1)),
            new class_1792.class_1793().method_63686(axeKey).method_7889(1)
        );

		// Register Dragon Scales (for crafting)
		class_2960 scalesId = class_2960.method_60655(MOD_ID, "dragon_scales");
		class_5321<class_1792> scalesKey = class_5321.method_29179(class_7924.field_41197, scalesId);
		// The scales use the plain base constructor, so they have no behaviour of their own.
		DRAGON_SCALES = registerItem(scalesKey, class_1792::new, new class_1792.class_1793().method_63686(scalesKey));

		// Add to item groups
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(DRAGON_WAR_AXE);
        });

		// The scales go into a different creative tab from the axe.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(DRAGON_SCALES);
        });

		// Add to End City loot tables
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Only the vanilla end_city_treasure chest is matched. Every other table passes
            // through unchanged.
            if (key.method_29177().equals(class_2960.method_60655("minecraft", "chests/end_city_treasure"))) {
                // This adds one extra roll. It pays out 30% of the time and then gives between 1
                // and 3 scales, on top of the chest's own pools.
                class_55.class_56 poolBuilder = class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_356(class_219.method_932(0.3f)) // 30% chance
                    .method_351(class_77.method_411(DRAGON_SCALES))
                    .method_353(class_141.method_621(class_5662.method_32462(1.0f, 3.0f)));
                
                tableBuilder.method_336(poolBuilder);
            }
        });
	}

	/**
	 * Reapplies the key, builds the item through the factory, registers it in the item registry
	 * under that key, and returns the registered instance.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, 
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings) {
        class_1792.class_1793 finalSettings = settings.method_63686(key);
        T item = factory.apply(finalSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
