/*
 * Implements a two-handed-damage axe item whose use action, when triggered in midair, starts a
 * ground pound that ends in an area blast on landing. Starting on the server sets a boolean
 * component on the stack; each inventory tick then forces the holder downward and, once they touch
 * the ground, runs the impact. The impact clears that flag, records a 120-tick countdown in an
 * integer component and in the player's cooldown tracker, and damages nearby living entities. The
 * tooltip reads the same countdown component, so both depend on the components registered by the
 * mod initializer.
 */
package sellato.item;

import sellato.DragonWarAxe;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8111;
import net.minecraft.class_9886;

public class DragonWarAxeItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 12.0f; // +6 hearts bonus
    private static final float ATTACK_SPEED = -3.0f;
    private static final String COOLDOWN_KEY = "GroundPoundCooldown";
    private static final String GROUND_POUND_KEY = "GroundPounding";
    private static final int COOLDOWN_TICKS = 120; // 6 seconds * 20 ticks
    private static final float GROUND_POUND_DAMAGE = 20.0f; // 10 hearts damage
    private static final double GROUND_POUND_RADIUS = 5.0;
    private static final double GROUND_POUND_SPEED = 2.5;

    public DragonWarAxeItem(class_1792.class_1793 settings) {
        // The bonus damage and attack speed are applied to the settings before the superclass sees
        // them, so every instance carries the same attack values.
        super(settings.method_67190(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Ground pound can only be started while airborne
        if (user.method_24828()) {
            return class_1269.field_5811;
        }

        // Two cooldown sources are checked: the per-stack countdown component and the player's own
        // item cooldown, both of which are set together on landing.
        if (isOnCooldown(stack) || user.method_7357().method_7904(stack)) {
            // The warning is only shown on the client side, while the server side silently returns
            // the same result.
            if (world.field_9236) {
                user.method_7353(class_2561.method_43470("Ground Pound is on cooldown!").method_27692(class_124.field_1061), true);
            }
            return class_1269.field_5811;
        }

        // Start ground pound
        if (!world.field_9236) {
            // Only the server marks the stack as pounding, so the descent and impact in the
            // inventory tick follow from server state; the sound below plays on both sides.
            startGroundPound(user, stack);
        }

        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14803, class_3419.field_15248, 0.5f, 1.2f);

        return class_1269.field_5812;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        if (!(entity instanceof class_1657 player)) return;

        // Update cooldown before a landing sets a fresh one
        updateCooldown(stack);

        if (isGroundPounding(stack)) {
            // Apply downward force - faster than regular fall
            class_243 velocity = player.method_18798();
            // Each tick keeps just a tenth of the horizontal speed and replaces vertical speed
            // with a fixed 2.5 downward, so the fall is nearly straight.
            player.method_18800(velocity.field_1352 * 0.1, -GROUND_POUND_SPEED, velocity.field_1350 * 0.1);
            player.field_6037 = true;

            // Check if landed
            if (player.method_24828()) {
                // Landing is detected on the first tick the player is on the ground while the
                // pound flag is still set; the impact clears the flag so this fires once per
                // pound.
                performGroundPoundImpact(player, stack, world);
            }
        }
    }

    private boolean isOnCooldown(class_1799 stack) {
        // A stack that never had the component reads as 0, meaning ready.
        Integer cooldown = stack.method_58695(DragonWarAxe.COOLDOWN_COMPONENT, 0);
        return cooldown > 0;
    }

    private boolean isGroundPounding(class_1799 stack) {
        return stack.method_58695(DragonWarAxe.GROUND_POUND_COMPONENT, false);
    }

    private void startGroundPound(class_1657 player, class_1799 stack) {
        stack.method_57379(DragonWarAxe.GROUND_POUND_COMPONENT, true);
        // Applies a 100-tick status effect at amplifier 0 with both boolean flags false.
        player.method_6092(new class_1293(class_1294.field_5906, 100, 0, false, false));
    }

    private void performGroundPoundImpact(class_1657 player, class_1799 stack, class_1937 world) {
        if (world.field_9236) return;

        class_3218 serverWorld = (class_3218) world;
        stack.method_57379(DragonWarAxe.GROUND_POUND_COMPONENT, false);
        // 120 ticks at one decrement per inventory tick gives the six seconds shown in the
        // tooltip.
        stack.method_57379(DragonWarAxe.COOLDOWN_COMPONENT, COOLDOWN_TICKS);

        // Set item cooldown
        player.method_7357().method_62835(stack, COOLDOWN_TICKS);

        // Create massive explosion effect
        world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15152, class_3419.field_15248, 1.0f, 0.8f);

        // Server-side particles
        serverWorld.method_65096(class_2398.field_11236,
                player.method_23317(), player.method_23318(), player.method_23321(),
                5, 1.0, 0.5, 1.0, 0.1);

        serverWorld.method_65096(class_2398.field_11251,
                player.method_23317(), player.method_23318(), player.method_23321(),
                20, 2.0, 1.0, 2.0, 0.1);

        // Deal damage in area
        class_238 damageBox = new class_238(
                player.method_23317() - GROUND_POUND_RADIUS, player.method_23318() - 2, player.method_23321() - GROUND_POUND_RADIUS,
                player.method_23317() + GROUND_POUND_RADIUS, player.method_23318() + 2, player.method_23321() + GROUND_POUND_RADIUS
        );

        // The box spans 5 blocks horizontally but only 2 vertically, so entities more than 2
        // blocks above or below are skipped even if within the radius.
        List<class_1309> nearbyEntities = world.method_8390(class_1309.class, damageBox,
                entity -> entity != player && entity.method_5805());

        class_1282 damageSource = world.method_48963().method_48796(class_8111.field_42320, player);

        for (class_1309 entity : nearbyEntities) {
            // This value is squared distance, compared against 25 rather than 5, which turns the
            // box into a sphere check.
            double distance = player.method_5858(entity);
            
            if (distance <= GROUND_POUND_RADIUS * GROUND_POUND_RADIUS) {
                // Damage based on distance
                float actualDamage = (float) (GROUND_POUND_DAMAGE * (1.0 - (distance / (GROUND_POUND_RADIUS * GROUND_POUND_RADIUS))));
                
                // The floor of 5 means any entity inside the radius takes at least 5, so the 4
                // from the example above becomes 5.
                entity.method_64397(serverWorld, damageSource, Math.max(actualDamage, 5.0f));

                // Knockback
                class_243 knockback = entity.method_19538().method_1020(player.method_19538()).method_1029().method_1021(2.0);
                entity.method_5762(knockback.field_1352, 0.5, knockback.field_1350);
                entity.field_6037 = true;
            }
        }

        // Damage the axe
        stack.method_7970( 2, player, class_1309.method_56079(player.method_6058()));
    }

    /**
     * Decrements by one per call and stops at zero, so the component never goes negative.
     */
    private void updateCooldown(class_1799 stack) {
        int cooldown = stack.method_58695(DragonWarAxe.COOLDOWN_COMPONENT, 0);
        if (cooldown > 0) {
            stack.method_57379(DragonWarAxe.COOLDOWN_COMPONENT, cooldown - 1);
        }
    }

	@Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
		textConsumer.accept(class_2561.method_43471("item.dragon-war-axe-yhzimr3c.sellato.tooltip")
                .method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43471("item.dragon-war-axe-yhzimr3c.sellato.tooltip.ability")
                .method_27692(class_124.field_1080));
        
        Integer cooldown = stack.method_58695(DragonWarAxe.COOLDOWN_COMPONENT, 0);
        // Cooldown is shown in seconds by dividing ticks by 20, for example 30 ticks displays as
        // 1.5s.
        if (cooldown > 0) {
            textConsumer.accept(class_2561.method_43470("Ground Pound Cooldown: " + (cooldown / 20.0f) + "s")
                    .method_27692(class_124.field_1061));
        } else {
            textConsumer.accept(class_2561.method_43470("Ground Pound Ready!")
                    .method_27692(class_124.field_1060));
        }
        
        // Damage and radius lines are only added when the tooltip type reports true for this
        // check, otherwise the tooltip ends after the ready or cooldown line.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Ground Pound Damage: " + GROUND_POUND_DAMAGE)
                    .method_27692(class_124.field_1075));
            textConsumer.accept(class_2561.method_43470("Area of Effect: " + GROUND_POUND_RADIUS + " blocks")
                    .method_27692(class_124.field_1075));
        }
    }
}
