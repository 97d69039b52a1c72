/*
 * Checks the mod against the text printed by one run of Game.main, and by direct calls for cases
 * that run does not reach. playScene runs it once, before all tests, with System.out pointed at
 * the shared scene buffer, and assertShown needs each piece to appear somewhere in that text.
 */
package sellato;

import static org.junit.jupiter.api.Assertions.*;
import static sellato.DragonWarAxe.*;

import java.io.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** The mod's jobs, in the host's scene and beside it, loaded by the stand-in loader. */
class DragonWarAxeTest {
    static final ByteArrayOutputStream scene = new ByteArrayOutputStream();
    final class_1657 player = new class_1657();
    /**
     * JUnit makes a new instance per test by default, so each test gets its own player and an
     * untouched axe.
     */
    final class_1799 axe = player.mainHand = DRAGON_WAR_AXE.method_7854();

    @BeforeAll
    static void playScene() {
        PrintStream out = System.out;
        System.setOut(new PrintStream(scene));
        Game.main(new String[0]);
        // Restored before the tests run, so output from their direct calls stays out of the scene.
        System.setOut(out);
    }

    static void assertShown(String... parts) {
        for (String part : parts) assertTrue(scene.toString().contains(part), part);
    }

    @Test
    void loadingRegistersItemsAndComponents() {
        assertEquals(List.of(DRAGON_WAR_AXE, DRAGON_SCALES), List.copyOf(class_7923.field_41178.entries.values()));
        assertShown("combat: " + MOD_ID + ":sellato, glint true, stacks to 1", "stack [cooldown=null, ground_pound=true]");
    }

    @Test
    void creativeTabsAndLoot() {
        assertShown("ingredients: " + MOD_ID + ":dragon_scales", "treasure gains 1 pool(s)\n  " + MOD_ID + ":dragon_scales found", "dungeon gains 0");
    }

    @Test
    void groundPoundStartsOnlyInTheAirAndOffCooldownWithAMessageOnTheClient() {
        assertShown("ground: client PASS, server PASS", "air: client SUCCESS, server SUCCESS", "cooldown: client PASS, server PASS, messages [[red] Ground");
        // Only the stack cooldown is set, and the player's cooldown map stays empty, yet use still
        // passes with no message.
        axe.method_57379(COOLDOWN_COMPONENT, 1);
        assertEquals(class_1269.field_5811, Game.use(new class_3218(), player));
        assertEquals(List.of(), player.messages);
    }

    @Test
    void landingHitsMobsByDistanceThenCoolsDownByOneATickToZero() {
        assertShown("took 19.2", "3.0: took 12.8", "4.5: took 5.0", "7.0: took 0.0, knockback 0.0", "axe damage 2 ",
            "[cooldown=120, ground_pound=false], player cooldown {" + MOD_ID + ":sellato=120}", "Ready after 120 ticks");
        axe.method_57379(COOLDOWN_COMPONENT, 1);
        // From 1, the first tick reaches 0 and the second must not take it below that.
        for (int tick = 0; tick < 2; tick++) axe.item.method_7888(axe, null, player, class_1304.field_6173);
        assertEquals(0, axe.components.get(COOLDOWN_COMPONENT));
    }

    @Test
    void fallDamageIsCancelledOnlyWhileTheHeldAxePounds() {
        assertShown("-> 20.0, fall damage cancelled", "10.0: health 20.0 -> 13.0");
        player.offHand = axe.item.method_7854();
        player.offHand.method_57379(GROUND_POUND_COMPONENT, true);
        class_1282 fall = new class_1282(class_8111.field_42345, null);
        // With a non-pounding axe in the main hand, the pounding off-hand axe is ignored and the
        // fall hurts; with the main hand empty, the off-hand one cancels it.
        assertTrue(player.method_64397(null, fall, 1));
        player.mainHand = new class_1799(null);
        assertFalse(player.method_64397(null, fall, 1));
    }

    @Test
    void tooltipShowsCooldownOrReadyAndAdvancedLines() {
        // The 6.0s is the cooldown of 120 ticks at 20 ticks a second.
        assertShown("Tooltip [[dark_purple] Netherite axe, +12 damage, [gray] Use in mid-air to ground pound, [green] Ground Pound Ready!]",
            "Ready!, [aqua] Ground Pound Damage: 20.0, [aqua] Area of Effect: 5.0 blocks]", "[red] Ground Pound Cooldown: 6.0s]");
    }
}
