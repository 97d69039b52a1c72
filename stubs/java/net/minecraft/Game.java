// Stand-in for the game: one scene with the mod. Arguments: jump height, mobs' distances.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;

public class Game {
    static final class_3218 server = new class_3218();
    static final class_1657 player = new class_1657();
    static double fallDistance;

    public static void main(String[] args) {
        for (class_5321<class_1761> key : List.of(class_7706.field_40202, class_7706.field_41062))
            for (class_1799 s : tab(key)) print("Tab %s: %s, glint %s, stacks to %d", key.method_29177(), s.item, s.item.method_7886(s), s.item.settings.maxCount);
        class_1792 axe = class_7923.field_41178.entries.get(class_2960.method_60655("dragon-war-axe-yhzimr3c", "sellato"));
        class_1792.class_1793 settings = axe.settings;
        class_1309 target = new class_1309();
        target.method_64397(server, new class_1282(class_8111.field_42320, player), 1 + settings.attackDamage + settings.material.attackDamageBonus());
        print("Axe: attack damage 1+%s+%s, speed 4%s; a hit leaves a mob %s health", settings.attackDamage, settings.material.attackDamageBonus(), settings.attackSpeed, target.health);

        Random random = new Random(42);
        for (String table : List.of("chests/end_city_treasure", "chests/simple_dungeon")) {
            print("%s gains %d pool(s)", table, loot(table).size());
            for (class_55.class_56 pool : loot(table)) {
                class_5662 count = pool.function.count();
                int[] found = new int[8];
                for (int chest = 0; chest < 8; chest++)
                    for (int roll = 0; roll < pool.rolls.value(); roll++)
                        if (random.nextFloat() < pool.condition.chance()) found[chest] += (int) count.min() + random.nextInt((int) (count.max() - count.min()) + 1);
                print("  %s found in 8 chests: %s", pool.entry.item(), Arrays.toString(found));
            }
        }

        for (String at : args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : "1 3 4.5 7".split(" ")) {
            class_1309 mob = new class_1309();
            mob.x = Double.parseDouble(at);
            server.entities.add(mob);
        }
        double height = args.length > 0 ? Double.parseDouble(args[0]) : 10;
        class_1799 stack = player.mainHand = axe.method_7854();
        print("Tooltip %s%nAdvanced %s", tooltip(stack, false), tooltip(stack, true));
        player.onGround = true;
        use("on the ground");
        jump(height);
        use("in the air");
        print("  %s, stack %s", player.effects, components(stack));
        while (!player.onGround) tick();
        tick();
        for (class_1297 mob : server.entities) print("  mob at %s: took %.1f, knockback %s up %s", mob.x, 20 - ((class_1309) mob).health, mob.velocity.field_1352, mob.velocity.field_1351);
        print("  axe damage %d of %d, stack %s, player cooldown %s", stack.damage, settings.material.durability(), components(stack), player.cooldowns.ticks);
        jump(1);
        use("during the cooldown");
        print("Tooltip %s", tooltip(stack, false));
        int ticks = 0;
        for (; player.cooldowns.method_7904(stack); ticks++) tick();
        print("Ready after %d ticks: %s%nThe same fall without the axe:", ticks, tooltip(stack, false));
        player.mainHand = new class_1799(null);
        jump(height);
        while (!player.onGround) tick();
    }

    static void print(String format, Object... args) { System.out.println(String.format(format, args)); }

    static class_1761 tab(class_5321<class_1761> key) {
        class_1761 entries = new class_1761();
        ItemGroupEvents.modifyEntriesEvent(key).forEach(callback -> callback.modifyEntries(entries));
        return entries;
    }

    static List<class_55.class_56> loot(String table) {
        class_52.class_53 builder = new class_52.class_53();
        LootTableEvents.MODIFY.forEach(callback -> callback.modifyLootTable(new class_5321<>(class_2960.method_60655("minecraft", table)), builder, null, null));
        return builder.pools;
    }

    static List<class_2561> tooltip(class_1799 stack, boolean advanced) {
        List<class_2561> lines = new ArrayList<>();
        stack.item.method_67187(stack, null, null, lines::add, new class_1836(advanced));
        return lines;
    }

    static List<String> components(class_1799 stack) {
        return class_7923.field_49658.entries.entrySet().stream().map(e -> e.getKey().path() + "=" + stack.components.get(e.getValue())).toList();
    }

    public static class_1269 use(class_1937 world, class_1657 player) { return player.mainHand.item.method_7836(world, player, class_1268.field_5808); }

    static void use(String when) {
        print("Use %s: client %s, server %s, messages %s", when, use(new class_1937(true), player).name(), use(server, player).name(), player.messages);
        player.messages.clear();
    }

    static void jump(double height) {
        // Sets the fall distance to the jump height at once, whereas Minecraft's entity adds to it
        // tick by tick while moving down.
        player.y = fallDistance = height;
        player.onGround = false;
        player.velocity = new class_243(0, 0, 0);
    }

    /** Cooldowns, the player's stacks, its fall, and fall damage past 3 blocks. */
    static void tick() {
        player.cooldowns.method_7903();
        // Ticks only the two hand stacks, whereas Minecraft calls the inventory tick for every
        // stack the player carries.
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = slot == class_1304.field_6173 ? player.mainHand : player.offHand;
            if (stack.item != null) stack.item.method_7888(stack, server, player, slot);
        }
        if (player.onGround) return;
        class_243 v = player.velocity;
        player.y += v.field_1351;
        // Gravity takes 0.08 a tick with no air drag, whereas Minecraft also scales vertical speed
        // by 0.98 each tick.
        player.velocity = new class_243(v.field_1352, v.field_1351 - 0.08, v.field_1350);
        if (player.y > 0) return;
        player.y = 0;
        player.onGround = true;
        float health = player.health;
        boolean hurt = fallDistance > 3 && player.method_64397(server, new class_1282(class_8111.field_42345, null), (float) fallDistance - 3);
        print("Landed from %.1f: health %s -> %s%s", fallDistance, health, player.health, fallDistance > 3 && !hurt ? ", fall damage cancelled" : "");
    }
}
