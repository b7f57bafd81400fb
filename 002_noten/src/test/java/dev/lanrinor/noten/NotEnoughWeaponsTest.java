/*
 * Runs the example's play once and compares each recorded outcome with exact text, including the
 * cooldown overlay's name. It then drives the client, a client-side level and the stats screen
 * directly for the error paths. The direct tests share Example's CLIENT with play, so each first
 * sets the player and screen it needs.
 */
package dev.lanrinor.noten;

import static dev.lanrinor.noten.Example.CLIENT;
import static dev.lanrinor.noten.Example.item;
import static dev.lanrinor.noten.Example.stack;
import static dev.lanrinor.noten.Example.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** Each feature as the example plays it, then the error paths the features rest on. */
class NotEnoughWeaponsTest {
    /**
     * Set once before the tests run, so all of them read the same run.
     */
    private static Map<String, String> played;

    @BeforeAll
    static void play() throws Exception {
        played = Example.play();
    }

    @Test
    void loadPutsTheSevenNamedWeaponsInTheCombatTabAndAddsTheKey() {
        assertEquals("[Emerald Sword, Iron Short Sword, Steel Broadsword, Firebrand, Ice Dagger, Water Wand, Dragonborn Blade]", played.get("Combat tab"));
        // cooldown is the only overlay the client listeners registered.
        assertEquals("Weapon Stats (Not Enough Weapons), key 75, overlays [cooldown]", played.get("Stats key"));
    }

    @Test
    void statsComeFromTheMainHandModifiersAndEveryTierRepairsWithEmerald() {
        Map.of("Emerald Sword", "8.0 damage, 1.6", "Iron Short Sword", "5.0 damage, 2.2", "Steel Broadsword", "7.5 damage, 1.0", "Firebrand", "5.0 damage, 1.6",
                "Ice Dagger", "5.0 damage, 2.5", "Water Wand", "4.0 damage, 1.2", "Dragonborn Blade", "12.0 damage, 1.5").forEach((weapon, stats) ->
                assertEquals(stats + " speed, off hand {}, repairs with emerald true", played.get(weapon)));
    }

    @Test
    void hitsBurnSlowAndWeakenOnTheServer() {
        // 60 fire ticks is 3 seconds, the time the Firebrand's screen states.
        assertEquals("60 fire ticks, [], sounds []", played.get("Firebrand hit"));
        assertEquals("0 fire ticks, [slowness 100 0], sounds []", played.get("Ice Dagger hit"));
        assertEquals("0 fire ticks, [slowness 60 1, weakness 40 0], sounds [SoundEvent[id=entity.generic.splash]]", played.get("Water Wand hit"));
    }

    @Test
    void abilitiesFireThenCoolDown() {
        // Health goes from 10 to 14, which is 2 hearts, and 240 ticks is the 12 seconds shown on
        // the screen.
        assertEquals("health 14.0, [], sounds [SoundEvent[id=entity.experience_orb.pickup]], [[action bar] §aWater Wand healed you for 2 hearts!], cooldown 240 ticks",
                played.get("Water Wand right-click"));
        // Absorption for 1200 ticks is 1 minute, Regeneration at amplifier 1 is II, and 1000 ticks
        // of cooldown is 50 seconds.
        assertEquals("health 10.0, [absorption 1200 0, regeneration 100 1, resistance 100 0], sounds [SoundEvent[id=entity.ender_dragon.growl]], "
                + "[[action bar] §dThe Dragonborn Blade's power flows through you!], cooldown 1000 ticks", played.get("Dragonborn Blade right-click"));
        // 210 ticks left is 10.5 seconds, shown as 11, and the refused use leaves health at 10.
        assertEquals("health 10.0, sounds [SoundEvent[id=block.note_block.bass]], [[action bar] §cWater Wand is on cooldown for 11 seconds!]", played.get("On cooldown"));
    }

    @Test
    void resetCooldownsClearsTheNamedPlayerOrEveryoneAndRefusesOthers() {
        assertEquals("1 [Cooldowns reset for player: Alex][], cooling: Steve true, Alex false", played.get("/resetcooldowns Alex"));
        assertEquals("1 [All weapon cooldowns have been reset!][], cooling: Steve false, Alex false", played.get("/resetcooldowns"));
        // An unknown player returns 0 and reports an error without touching any cooldown.
        assertEquals("0 [][Player is not online: Nobody], cooling: Steve false, Alex false", played.get("/resetcooldowns Nobody"));
        // Level 1 cannot see the command, so parsing fails and Steve's cooldown stays.
        assertEquals("Unknown or incomplete command: resetcooldowns, cooling: Steve true", played.get("/resetcooldowns at level 1"));
    }

    @Test
    void statsKeyOpensTheScreenWithNameStatsAndSpecialEffects() {
        assertEquals("WeaponStatsScreen, pauses false, [Dragonborn Blade, Attack Damage, 12.0, Attack Speed, 1.5, Special Effects, 🐉 Right-Click: Dragon's Blessing, "
                + "   • Absorption I for 1 minute,    • Regeneration II for 5 seconds,    • Resistance I for 5 seconds,    (50 second cooldown)]", played.get("K"));
        // Index 6 is the first line after the name, the two label-value pairs and the Special
        // Effects heading.
        assertEquals("🔥 Sets enemies on fire for 3 seconds", texts(new WeaponStatsScreen(stack("firebrand"))).get(6));
        assertEquals("❄ Applies Slowness I for 5 seconds", texts(new WeaponStatsScreen(stack("ice_dagger"))).get(6));
        assertEquals(List.of("💧 Applies Slowness II for 3 seconds", "💧 Applies Weakness for 2 seconds", "✨ Right-Click: Heal 2 hearts (12s cooldown)"),
                texts(new WeaponStatsScreen(stack("water_wand"))).subList(6, 9));
        // Without special effects the screen shows five strings and no heading.
        assertEquals(List.of("Emerald Sword", "Attack Damage", "8.0", "Attack Speed", "1.6"), texts(new WeaponStatsScreen(stack("emerald_sword"))));
    }

    @Test
    void cooldownHudShowsTheSecondsOrReadyInTheWeaponsColour() {
        // Just after use the fill spans 320 to 320; a ready weapon fills all 140 pixels, 320 to
        // 460, in its own colour.
        assertTrue(played.get("HUD").endsWith("fill 320 242 320 250 cc00ffff, border 320 242 140 8 80ffffff, item 465 238 noten:water_wand, text 381 242 ffffffff 12s]"));
        assertTrue(played.get("HUD, ready").contains("fill 320 242 460 250 ff8a2be2, border 320 242 140 8 80ffffff, item 465 238 noten:dragonborn_blade, text 372 242 ffffffff Ready!"));
    }

    @Test
    void aClientWorldChangesNothing() {
        Level world = new Level(true);
        ServerPlayer player = new ServerPlayer(world, "Steve"), target = new ServerPlayer(world, "Alex");
        for (String id : List.of("firebrand", "ice_dagger", "water_wand")) item(id).m_7579_(stack(id), target, player);
        player.health = 10.0f;
        Example.use(player, "water_wand");
        // The blade starts on cooldown, so its use takes the refused path, which also leaves no
        // sound or message in a client level.
        player.m_36335_().m_41524_(item("dragonborn_blade"), 1000);
        Example.use(player, "dragonborn_blade");
        assertEquals(List.of(0, "[]", 10.0f, false, List.of(), List.of()),
                List.of(target.fireTicks, Example.effects(target), player.health, Example.cooling(player, "water_wand"), player.messages, world.sounds));
    }

    @Test
    void statsKeyIsUsedUpWithAnEmptyHandOrAnotherScreenOpenAndTheHudShowsNothingForOtherItems() {
        ServerPlayer player = new ServerPlayer(new Level(false), "Steve");
        CLIENT.f_91074_ = player;
        CLIENT.m_91152_(null);
        Example.statsKey().press();
        CLIENT.tick();
        player.mainHand = stack("firebrand");
        // The press was used up on the empty-hand tick, so holding a weapon now opens nothing.
        CLIENT.tick();
        assertNull(CLIENT.f_91080_);
        WeaponStatsScreen open = new WeaponStatsScreen(stack("ice_dagger"));
        CLIENT.m_91152_(open);
        Example.statsKey().press();
        // With a screen open, the press leaves that screen in place.
        CLIENT.tick();
        assertSame(open, CLIENT.f_91080_);
        CLIENT.m_91152_(null);
        CLIENT.tick();
        assertNull(CLIENT.f_91080_);
        assertEquals(List.of(), Example.hud());
    }

    @Test
    void statsScreenScrollsWithinItsContent() {
        WeaponStatsScreen screen = new WeaponStatsScreen(stack("dragonborn_blade"));
        for (int[] scrollAndTitleY : new int[][] {{-1, 15}, {-100, -35}, {100, 25}}) {
            // Scrolls add up on one screen: -1 lifts the title from 25 to 15, 10 pixels a step;
            // -100 stops at -35; 100 brings it back to 25.
            screen.m_6050_(0, 0, scrollAndTitleY[0]);
            assertTrue(Example.drawn(screen).contains("text 192 " + scrollAndTitleY[1] + " ff2c85ff Dragonborn Blade"));
        }
    }
}
