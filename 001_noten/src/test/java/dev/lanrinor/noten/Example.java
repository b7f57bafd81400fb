/*
 * Reads fabric.mod.json from the classpath and hooks the @Inject handlers of the client mixins it
 * lists onto the tail of CLIENT's tick. It then runs the main entrypoints and the client
 * entrypoints, and fires the command and Combat tab events into the shared COMMANDS and COMBAT.
 * play drives the weapons, commands, stats key and HUD through that shared state in a fixed order,
 * recording one string per outcome in insertion order. It leaves CLIENT holding its player and its
 * last screen.
 */
package dev.lanrinor.noten;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

// Does Fabric Loader's part in the stand-in game, then plays each feature once as a player would.
public final class Example {
    /**
     * Shared by every caller: applyMixins adds handlers to its tick, play sets its player in
     * field_1724, and the tests read its open screen from field_1755.
     */
    static final class_310 CLIENT = class_310.method_1551();
    static final CommandDispatcher<class_2168> COMMANDS = new CommandDispatcher<>();
    static final FabricItemGroupEntries COMBAT = new FabricItemGroupEntries();
    static final List<String> WEAPONS = List.of("emerald_sword", "iron_short_sword", "steel_broadsword", "firebrand", "ice_dagger", "water_wand", "dragonborn_blade");
    private static boolean loaded;

    // Once a game: the mixins, the main then the client entrypoints of fabric.mod.json; then the server's commands and the Combat tab.
    static synchronized void load() throws Exception {
        if (loaded) return;
        // Set before any work, so a load that throws partway is not run again by later calls.
        loaded = true;
        JsonObject mod = json("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement config : mod.getAsJsonArray("mixins")) applyMixins(json(config.getAsString()));
        // Each entry is a class name, built with its public no-argument constructor; a class that
        // is not a ModInitializer fails the cast.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        CommandRegistrationCallback.EVENT.invoker().register(COMMANDS, null, class_2170.class_5364.field_25419);
        // Builds the key minecraft:combat in class_7924.field_44688, so only listeners for that
        // key add items to COMBAT.
        ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, new class_2960("minecraft", "combat"))).invoker().modifyEntries(COMBAT);
    }

    private static JsonObject json(String resource) throws Exception {
        try (InputStream in = Example.class.getClassLoader().getResourceAsStream(resource)) {
            // Gson throws IllegalStateException if the top level is not an object; a missing
            // resource leaves in null, and the reader constructor then throws
            // NullPointerException.
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    // The stand-in client has one injection point, the tail of tick(); Mixin would merge the handler into it, here it runs on a subclass.
    private static void applyMixins(JsonObject config) throws Exception {
        for (JsonElement name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            ClassNode node = new ClassNode();
            try (InputStream in = Example.class.getClassLoader().getResourceAsStream(Type.getInternalName(mixin) + ".class")) {
                // @Mixin is kept only in the class file, not at run time, so reflection cannot see
                // it and its target comes from the parsed node's invisible annotations.
                new ClassReader(in).accept(node, 0);
            }
            // ASM keeps annotation values as alternating names and values, so index 1 is the first
            // attribute's value. It is read as a list of types whose first entry prints as a
            // descriptor such as Lnet/minecraft/class_310;. This relies on @Mixin being the first
            // invisible annotation, with its targets as its first attribute.
            String target = ((List<?>) node.invisibleAnnotations.get(0).values.get(1)).get(0).toString();
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null) continue;
                // Only the first method and the first At are checked. Anything other than the tail
                // of tick()V on class_310 stops load with an exception instead of being skipped.
                if (!target.equals(Type.getDescriptor(class_310.class)) || !inject.method()[0].equals("tick()V") || !inject.at()[0].value().equals("TAIL")) {
                    throw new IllegalStateException("No injection point for " + target + " " + inject.method()[0]);
                }
                Object instance = subclass(mixin).getConstructor().newInstance();
                handler.setAccessible(true);
                // Handlers go onto CLIENT.tickTail in the order getDeclaredMethods gives, which
                // Java leaves unspecified.
                CLIENT.tickTail.add(() -> {
                    try {
                        handler.invoke(instance, new CallbackInfo("tick", false));
                    } catch (ReflectiveOperationException e) {
                        // A Runnable cannot throw checked exceptions, so reflective failures are
                        // rethrown unchecked. This includes an exception inside the handler, which
                        // arrives as InvocationTargetException.
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    /**
     * Generates a public class named after the mixin with $Applied appended, extending it, whose
     * only member is a no-argument constructor that calls the mixin's own. The mixin therefore
     * needs such a constructor and must not be final.
     */
    private static Class<?> subclass(Class<?> mixin) throws Exception {
        String name = Type.getInternalName(mixin);
        ClassWriter writer = new ClassWriter(0);
        writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, name + "$Applied", null, name, null);
        MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, name, "<init>", "()V", false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(1, 1);
        // A private lookup in the mixin defines the new class in the mixin's package and loader;
        // defineClass requires that package, which the $Applied name keeps.
        return MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray());
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.get(new class_2960("noten", id));
    }

    static class_1799 stack(String id) {
        return new class_1799(item(id));
    }

    // The player right-clicks with the weapon in the main hand.
    static void use(class_3222 player, String id) {
        player.mainHand = stack(id);
        item(id).method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    static boolean cooling(class_3222 player, String id) {
        return player.method_7357().method_7904(item(id));
    }

    static String effects(class_3222 entity) {
        // Each effect becomes name, duration and amplifier, such as slowness 60 1, sorted as
        // strings so the order they were applied in does not matter; no effects gives [].
        return entity.effects.values().stream().map(effect -> effect.type().name() + " " + effect.duration() + " " + effect.amplifier()).sorted().toList().toString();
    }

    static class_304 statsKey() {
        return KeyBindingHelper.KEYS.stream().filter(key -> key.translationKey.equals("key.noten.weapon_stats")).findFirst().orElseThrow();
    }

    static List<String> hud() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0.0f);
        return context.drawn;
    }

    // Opens the screen and draws it, one line a call.
    static List<String> drawn(class_437 screen) {
        CLIENT.method_1507(screen);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0.0f);
        return context.drawn;
    }

    // The strings the screen shows, in order.
    static List<String> texts(class_437 screen) {
        // Draw lines read text x y colour string, and a split limit of 5 keeps spaces inside the
        // string. So text 192 15 ff2c85ff Dragonborn Blade gives Dragonborn Blade, and distinct
        // drops repeated strings.
        return drawn(screen).stream().filter(line -> line.startsWith("text ")).map(line -> line.split(" ", 5)[4]).distinct().toList();
    }

    // Loads the mod, opens a world with an operator player and plays each feature once; one outcome a line.
    static Map<String, String> play() throws Exception {
        load();
        Map<String, String> out = new LinkedHashMap<>();
        out.put("Combat tab", COMBAT.items.stream().map(item -> new class_1799(item).method_7964().getString()).toList().toString());
        out.put("Stats key", class_2561.method_43471(statsKey().translationKey).getString() + " (" + class_2561.method_43471(statsKey().category).getString() + "), key " + statsKey().defaultKey);
        class_1799 emerald = new class_1799(class_7923.field_41178.get(new class_2960("minecraft", "emerald")));
        for (String id : WEAPONS) {
            class_1799 weapon = stack(id);
            // The repair check casts the item to class_1829, so an id of another type throws
            // ClassCastException.
            out.put(weapon.method_7964().getString(), String.format("%.1f damage, %.1f speed, off hand %s, repairs with emerald %s", WeaponStats.damage(weapon),
                    WeaponStats.speed(weapon), weapon.method_7926(class_1304.field_6171), ((class_1829) item(id)).method_7878(weapon, emerald)));
        }
        MinecraftServer server = new MinecraftServer();
        // false makes a server-side world; the test built on true sees no hit or ability take
        // effect.
        class_1937 world = new class_1937(false);
        class_3222 player = new class_3222(world, "Steve"), target = new class_3222(world, "Alex");
        server.method_3760().method_14571().addAll(List.of(player, target));
        CLIENT.field_1724 = player;
        for (String id : List.of("firebrand", "ice_dagger", "water_wand")) {
            class_3222 zombie = new class_3222(world, "Zombie");
            item(id).method_7873(stack(id), zombie, player);
            out.put(stack(id).method_7964().getString() + " hit", zombie.fireTicks + " fire ticks, " + effects(zombie) + ", sounds " + world.sounds);
            world.sounds.clear();
        }
        for (String id : List.of("water_wand", "dragonborn_blade")) {
            player.health = 10.0f;
            use(player, id);
            int ticks = 0;
            // Ticks the tracker by hand until the item leaves it, so the count is the cooldown:
            // 240 for the wand and 1000 for the blade.
            for (; cooling(player, id); ticks++) player.method_7357().tick();
            out.put(stack(id).method_7964().getString() + " right-click", "health " + player.health + ", " + effects(player) + ", sounds " + world.sounds + ", " + player.messages + ", cooldown " + ticks + " ticks");
            world.sounds.clear();
            player.messages.clear();
        }
        use(player, "water_wand");
        // After 30 ticks, the second use finds 210 of 240 ticks left and reports 11 seconds.
        for (int tick = 0; tick < 30; tick++) CLIENT.tick();
        world.sounds.clear();
        player.messages.clear();
        player.health = 10.0f;
        use(player, "water_wand");
        out.put("On cooldown", "health " + player.health + ", sounds " + world.sounds + ", " + player.messages);
        use(target, "dragonborn_blade");
        class_2168 operator = new class_2168(server, 2);
        for (String command : List.of("resetcooldowns Alex", "resetcooldowns", "resetcooldowns Nobody")) {
            // Only feedback is cleared between commands, so errors accumulate; the Nobody command
            // is the one that adds an error.
            out.put("/" + command, COMMANDS.execute(command, operator) + " " + operator.feedback + operator.errors + ", cooling: Steve " + cooling(player, "water_wand") + ", Alex " + cooling(target, "dragonborn_blade"));
            operator.feedback.clear();
        }
        use(player, "water_wand");
        try {
            // At level 1 the command is not offered, so execute throws; if it ran instead, no
            // entry would be recorded.
            COMMANDS.execute("resetcooldowns", new class_2168(server, 1));
        } catch (CommandSyntaxException e) {
            out.put("/resetcooldowns at level 1", e.getMessage() + ", cooling: Steve " + cooling(player, "water_wand"));
        }
        out.put("HUD", hud().toString());
        player.mainHand = stack("dragonborn_blade");
        statsKey().press();
        // The press takes effect on this tick, which opens the stats screen for the held
        // Dragonborn Blade.
        CLIENT.tick();
        out.put("K", CLIENT.field_1755.getClass().getSimpleName() + ", pauses " + CLIENT.field_1755.method_25421() + ", " + texts(CLIENT.field_1755));
        out.put("HUD, ready", hud().toString());
        return out;
    }

    public static void main(String[] args) throws Exception {
        play().forEach((outcome, result) -> System.out.println(outcome + ": " + result));
    }
}
