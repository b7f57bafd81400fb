package dev.lanrinor.noten;

import static dev.lanrinor.noten.Example.CLIENT;
import static dev.lanrinor.noten.Example.COMMANDS;
import static dev.lanrinor.noten.Example.item;
import static dev.lanrinor.noten.Example.stack;
import static dev.lanrinor.noten.Example.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

class NotEnoughWeaponsTest {
    private final class_1937 world = new class_1937(false);
    private final class_3222 player = new class_3222(world, "Steve"), target = new class_3222(world, "Alex");

    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    private static void ticks(class_3222 player, int ticks) {
        for (int i = 0; i < ticks; i++) player.method_7357().tick();
    }

    private static boolean cooling(class_3222 player, String id) {
        return player.method_7357().method_7904(item(id));
    }

    private static List<String> texts(class_1799 weapon, double... scrolls) {
        WeaponStatsScreen screen = new WeaponStatsScreen(weapon);
        CLIENT.method_1507(screen);
        class_332 context = new class_332();
        for (double scroll : scrolls) screen.method_25401(0, 0, scroll);
        screen.method_25394(context, 0, 0, 0.0f);
        return context.drawn.stream().filter(line -> line.startsWith("text ")).map(line -> line.substring(5)).toList();
    }

    private static List<String> strings(String id) {
        return texts(stack(id)).stream().map(line -> line.split(" ", 4)[3]).distinct().toList();
    }

    @Test
    void loadRegistersTheSevenWeaponsInTheCombatTab() {
        assertEquals(Example.WEAPONS.stream().map(Example::item).toList(), Example.COMBAT.items);
        assertFalse(Example.COMBAT.items.contains(null));
    }

    @Test
    void statsComeFromTheMainHandModifiersAndEveryTierRepairsWithEmerald() {
        List<String> expected = List.of("8.0 1.6", "5.0 2.2", "7.5 1.0", "5.0 1.6", "5.0 2.5", "4.0 1.2", "12.0 1.5");
        class_1799 emerald = new class_1799(class_7923.field_41178.get(new class_2960("minecraft", "emerald")));
        for (int i = 0; i < 7; i++) {
            class_1799 weapon = stack(Example.WEAPONS.get(i));
            assertEquals(expected.get(i), String.format("%.1f %.1f", WeaponStats.damage(weapon), WeaponStats.speed(weapon)));
            assertTrue(weapon.method_7926(class_1304.field_6171).isEmpty());
            assertTrue(((class_1829) weapon.method_7909()).method_7878(weapon, emerald));
            assertFalse(((class_1829) weapon.method_7909()).method_7878(weapon, weapon));
        }
        assertEquals(9.0, WeaponMath.evaluate(1.0, new double[][] {{2.0, 0.5}, {1.0, 1.0}, {0.0, 2.0}}), 1e-9);
    }

    @Test
    void firebrandSetsTheTargetOnFireForThreeSeconds() {
        item("firebrand").method_7873(stack("firebrand"), target, player);
        assertEquals(60, target.fireTicks);
    }

    @Test
    void iceDaggerSlowsTheTargetForFiveSeconds() {
        item("ice_dagger").method_7873(stack("ice_dagger"), target, player);
        assertEquals(Map.of(class_1294.field_5909, new class_1293(class_1294.field_5909, 100, 0)), target.effects);
    }

    @Test
    void waterWandSlowsAndWeakensOnHitAndHealsTwoHeartsOnRightClick() {
        item("water_wand").method_7873(stack("water_wand"), target, player);
        assertEquals(Map.of(class_1294.field_5909, new class_1293(class_1294.field_5909, 60, 1),
                class_1294.field_5911, new class_1293(class_1294.field_5911, 40, 0)), target.effects);
        player.health = 17.0f;
        use(player, "water_wand");
        assertEquals(List.of(20.0f, class_3417.field_14737, class_3417.field_14627), List.of(player.health, world.sounds.get(0), world.sounds.get(1)));
        assertEquals(List.of("[action bar] §aWater Wand healed you for 2 hearts!"), player.messages);
        ticks(player, 239);
        assertTrue(cooling(player, "water_wand"));
        ticks(player, 1);
        assertFalse(cooling(player, "water_wand"));
    }

    @Test
    void dragonbornBladeRightClickBlessesThenCoolsDownForFiftySeconds() {
        use(player, "dragonborn_blade");
        assertEquals(Map.of(class_1294.field_5898, new class_1293(class_1294.field_5898, 1200, 0),
                class_1294.field_5924, new class_1293(class_1294.field_5924, 100, 1),
                class_1294.field_5907, new class_1293(class_1294.field_5907, 100, 0)), player.effects);
        assertEquals(List.of(class_3417.field_14709), world.sounds);
        assertEquals(List.of("[action bar] §dThe Dragonborn Blade's power flows through you!"), player.messages);
        ticks(player, 999);
        assertTrue(cooling(player, "dragonborn_blade"));
        ticks(player, 1);
        assertFalse(cooling(player, "dragonborn_blade"));
    }

    @Test
    void rightClickOnCooldownRefusesWithTheSecondsLeftRoundedUp() {
        use(player, "water_wand");
        ticks(player, 30);
        player.health = 10.0f;
        use(player, "water_wand");
        assertEquals(10.0f, player.health);
        assertEquals("[action bar] §cWater Wand is on cooldown for 11 seconds!", player.messages.get(1));
        assertEquals(class_3417.field_15015.comp_349(), world.sounds.get(1));
    }

    @Test
    void aClientWorldChangesNothing() {
        class_1937 client = new class_1937(true);
        class_3222 clientPlayer = new class_3222(client, "Steve"), clientTarget = new class_3222(client, "Alex");
        for (String id : List.of("firebrand", "ice_dagger", "water_wand")) item(id).method_7873(stack(id), clientTarget, clientPlayer);
        clientPlayer.health = 10.0f;
        use(clientPlayer, "water_wand");
        use(clientPlayer, "dragonborn_blade");
        assertEquals(List.of(0, Map.of(), 10.0f, false), List.of(clientTarget.fireTicks, clientTarget.effects, clientPlayer.health, cooling(clientPlayer, "water_wand")));
        clientPlayer.method_7357().method_7906(item("water_wand"), 240);
        use(clientPlayer, "water_wand");
        assertEquals(List.of(), clientPlayer.messages);
        assertEquals(List.of(), client.sounds);
    }

    @Test
    void resetCooldownsClearsEveryOnlinePlayerOrTheNamedOne() throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.method_3760().method_14571().addAll(List.of(player, target));
        for (class_3222 each : List.of(player, target)) {
            each.method_7357().method_7906(item("water_wand"), 240);
            each.method_7357().method_7906(item("dragonborn_blade"), 1000);
        }
        class_2168 operator = new class_2168(server, 2);
        assertEquals(1, COMMANDS.execute("resetcooldowns Alex", operator));
        assertEquals(List.of(false, false, true), List.of(cooling(target, "water_wand"), cooling(target, "dragonborn_blade"), cooling(player, "water_wand")));
        assertEquals(1, COMMANDS.execute("resetcooldowns", operator));
        assertEquals(List.of(false, false), List.of(cooling(player, "water_wand"), cooling(player, "dragonborn_blade")));
        assertEquals(List.of("Cooldowns reset for player: Alex", "All weapon cooldowns have been reset!"), operator.feedback);
    }

    @Test
    void resetCooldownsFailsForAnUnknownPlayerAndBelowLevelTwo() throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.method_3760().method_14571().add(player);
        player.method_7357().method_7906(item("water_wand"), 240);
        class_2168 operator = new class_2168(server, 2);
        assertEquals(0, COMMANDS.execute("resetcooldowns Nobody", operator));
        assertEquals(List.of("Player is not online: Nobody"), operator.errors);
        assertThrows(CommandSyntaxException.class, () -> COMMANDS.execute("resetcooldowns", new class_2168(server, 1)));
        assertTrue(cooling(player, "water_wand"));
    }

    @Test
    void statsKeyOpensTheScreenOnTheHeldItemAndIsUsedUpOtherwise() {
        assertEquals(List.of(75, "category.noten.main"), List.of(Example.statsKey().defaultKey, Example.statsKey().category));
        CLIENT.field_1724 = player;
        CLIENT.method_1507(null);
        Example.statsKey().press();
        CLIENT.tick();
        player.mainHand = stack("firebrand");
        CLIENT.tick();
        assertNull(CLIENT.field_1755);
        Example.statsKey().press();
        CLIENT.tick();
        WeaponStatsScreen open = assertInstanceOf(WeaponStatsScreen.class, CLIENT.field_1755);
        Example.statsKey().press();
        CLIENT.tick();
        assertSame(open, CLIENT.field_1755);
        CLIENT.method_1507(null);
        CLIENT.tick();
        assertNull(CLIENT.field_1755);
    }

    @Test
    void statsScreenDrawsNameIconStatsAndSpecialEffects() {
        assertEquals(List.of("Dragonborn Blade", "Attack Damage", "12.0", "Attack Speed", "1.5", "Special Effects",
                "🐉 Right-Click: Dragon's Blessing", "   • Absorption I for 1 minute", "   • Regeneration II for 5 seconds",
                "   • Resistance I for 5 seconds", "   (50 second cooldown)"),
                strings("dragonborn_blade"));
        assertTrue(strings("firebrand").contains("🔥 Sets enemies on fire for 3 seconds"));
        assertTrue(strings("ice_dagger").contains("❄ Applies Slowness I for 5 seconds"));
        assertTrue(strings("water_wand").containsAll(List.of("💧 Applies Slowness II for 3 seconds", "✨ Right-Click: Heal 2 hearts (12s cooldown)")));
        assertFalse(strings("emerald_sword").contains("Special Effects"));
        assertFalse(new WeaponStatsScreen(stack("emerald_sword")).method_25421());
    }

    @Test
    void statsScreenScrollsWithinItsContent() {
        assertTrue(texts(stack("dragonborn_blade"), -1.0).contains("192 15 ff2c85ff Dragonborn Blade"));
        assertTrue(texts(stack("dragonborn_blade"), -100.0).contains("192 -35 ff2c85ff Dragonborn Blade"));
        assertTrue(texts(stack("dragonborn_blade"), -100.0, 100.0).contains("192 25 ff2c85ff Dragonborn Blade"));
    }

    @Test
    void cooldownHudShowsSecondsOrReadyInTheWeaponsColourAndNothingForOtherItems() {
        CLIENT.field_1724 = player;
        use(player, "water_wand");
        ticks(player, 30);
        assertTrue(Example.hud().containsAll(List.of("text 381 242 ffffffff 11s", "fill 320 242 337 250 cc00ffff", "item 465 238 noten:water_wand")));
        player.mainHand = stack("dragonborn_blade");
        assertTrue(Example.hud().containsAll(List.of("text 372 242 ffffffff Ready!", "fill 320 242 460 250 ff8a2be2")));
        player.mainHand = stack("firebrand");
        assertEquals(List.of(), Example.hud());
    }

    @Test
    void namesComeFromTheLanguageFile() {
        assertEquals(List.of("Emerald Sword", "Iron Short Sword", "Steel Broadsword", "Firebrand", "Ice Dagger", "Water Wand", "Dragonborn Blade"),
                Example.WEAPONS.stream().map(id -> stack(id).method_7964().getString()).toList());
        assertEquals("Weapon Stats", class_2561.method_43471(Example.statsKey().translationKey).getString());
        assertEquals("Not Enough Weapons", class_2561.method_43471(Example.statsKey().category).getString());
    }
}
