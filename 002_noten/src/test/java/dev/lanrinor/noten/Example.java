/*
 * Finds the mod id in META-INF/mods.toml and scans every class file under the same classpath root.
 * It builds the matching @Mod class and registers its client-side subscribers, then posts the
 * registration, key, overlay and Combat tab events on the mod bus and the command event on the
 * Forge bus. play drives each feature through the shared static state in a fixed order, recording
 * one string per outcome in insertion order, and leaves CLIENT holding its player and last screen.
 */
package dev.lanrinor.noten;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Does FML's part in the stand-in game on the client side, then plays each feature once as a player would. */
public final class Example {
    /**
     * Shared by every caller: play sets its player in f_91074_, and the tests read its open screen
     * from f_91080_.
     */
    static final Minecraft CLIENT = Minecraft.m_91087_();
    static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    /**
     * The key, overlay and Combat tab events are kept rather than recreated, so the helpers can
     * read what listeners put into them after load.
     */
    static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    static final RegisterGuiOverlaysEvent OVERLAYS = new RegisterGuiOverlaysEvent();
    static final BuildCreativeModeTabContentsEvent COMBAT = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_);
    static final List<String> WEAPONS = List.of("emerald_sword", "iron_short_sword", "steel_broadsword", "firebrand", "ice_dagger", "water_wand", "dragonborn_blade");
    private static boolean loaded;

    /** Once a game: the mod id from mods.toml, its @Mod class built, its subscribers registered, then the loading events posted. */
    static synchronized void load() throws Exception {
        if (loaded) return;
        // Set before any work, so a load that throws partway is not run again.
        loaded = true;
        // Two levels above META-INF/mods.toml is the classpath root that holds it.
        Path modsToml = Path.of(Example.class.getResource("/META-INF/mods.toml").toURI()), root = modsToml.getParent().getParent();
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(modsToml));
        // Only the first modId match is used; with none, group(1) below throws
        // IllegalStateException.
        modId.find();
        List<Path> files;
        try (var walk = Files.walk(root)) {
            // The walk is closed before any class loads, and every .class file under the root is
            // kept.
            files = walk.filter(file -> file.toString().endsWith(".class")).toList();
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Path file : files) {
            // The path relative to the root gives the class name:
            // dev/lanrinor/noten/NotEnoughWeapons.class becomes
            // dev.lanrinor.noten.NotEnoughWeapons. This needs a slash separator. false leaves each
            // class uninitialised, so classes without the annotations run no static code.
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Example.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // For this mod the NotEnoughWeapons constructor is reached, which registers the items,
            // the Combat tab listener and the command listener.
            if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
            // Subscribers are registered only when they name this mod and list the client side;
            // their bus field picks the mod bus or the Forge bus.
            if (subscriber != null && subscriber.modid().equals(modId.group(1)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Posted in this order, so items are registered before the key, overlay and Combat tab
        // listeners run.
        modBus.post(new RegisterEvent());
        modBus.post(KEYS);
        modBus.post(OVERLAYS);
        modBus.post(COMBAT);
        // Commands go last, into COMMANDS, on the Forge bus where the @Mod constructor added its
        // listener.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("noten", id));
    }

    static ItemStack stack(String id) {
        return new ItemStack(item(id));
    }

    /** The player right-clicks with the weapon in the main hand. */
    static void use(ServerPlayer player, String id) {
        player.mainHand = stack(id);
        item(id).m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    static boolean cooling(ServerPlayer player, String id) {
        return player.m_36335_().m_41519_(item(id));
    }

    static String effects(ServerPlayer entity) {
        // Each effect becomes name, duration and amplifier, such as slowness 60 1, sorted as
        // strings so the order applied does not matter.
        return entity.effects.values().stream().map(effect -> effect.effect().name() + " " + effect.duration() + " " + effect.amplifier()).sorted().toList().toString();
    }

    static KeyMapping statsKey() {
        // orElseThrow fails if no listener added the stats key to KEYS.
        return KEYS.mappings.stream().filter(key -> key.name.equals("key.noten.weapon_stats")).findFirst().orElseThrow();
    }

    static List<String> hud() {
        GuiGraphics graphics = new GuiGraphics();
        // Renders every overlay in OVERLAYS into one fresh graphics with partial tick 0, at the
        // client's GUI size.
        OVERLAYS.overlays.values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0.0f, CLIENT.guiWidth, CLIENT.guiHeight));
        return graphics.drawn;
    }

    /** Opens the screen and draws it, one line a call. */
    static List<String> drawn(Screen screen) {
        CLIENT.m_91152_(screen);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0.0f);
        return graphics.drawn;
    }

    /** The strings the screen shows, in order. */
    static List<String> texts(Screen screen) {
        // Draw lines read text x y colour string; the limit of 5 keeps spaces inside the string,
        // and distinct drops repeats.
        return drawn(screen).stream().filter(line -> line.startsWith("text ")).map(line -> line.split(" ", 5)[4]).distinct().toList();
    }

    /** Loads the mod, opens a world with an operator player and plays each feature once; one outcome a line. */
    static Map<String, String> play() throws Exception {
        load();
        Map<String, String> out = new LinkedHashMap<>();
        out.put("Combat tab", COMBAT.items.stream().map(item -> new ItemStack(item).m_41786_().getString()).toList().toString());
        out.put("Stats key", Component.m_237115_(statsKey().name).getString() + " (" + Component.m_237115_(statsKey().category).getString() + "), key " + statsKey().defaultKey
                + ", overlays " + OVERLAYS.overlays.keySet());
        ItemStack emerald = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "emerald")));
        for (String id : WEAPONS) {
            ItemStack weapon = stack(id);
            // The repair check casts the item to SwordItem, so an id of another type throws
            // ClassCastException.
            out.put(weapon.m_41786_().getString(), String.format("%.1f damage, %.1f speed, off hand %s, repairs with emerald %s", WeaponStats.damage(weapon),
                    WeaponStats.speed(weapon), weapon.m_41638_(EquipmentSlot.OFFHAND), ((SwordItem) item(id)).m_6832_(weapon, emerald)));
        }
        MinecraftServer server = new MinecraftServer();
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level, "Steve"), target = new ServerPlayer(level, "Alex");
        server.m_6846_().m_11314_().addAll(List.of(player, target));
        CLIENT.f_91074_ = player;
        for (String id : List.of("firebrand", "ice_dagger", "water_wand")) {
            ServerPlayer zombie = new ServerPlayer(level, "Zombie");
            item(id).m_7579_(stack(id), zombie, player);
            out.put(stack(id).m_41786_().getString() + " hit", zombie.fireTicks + " fire ticks, " + effects(zombie) + ", sounds " + level.sounds);
            level.sounds.clear();
        }
        for (String id : List.of("water_wand", "dragonborn_blade")) {
            player.health = 10.0f;
            use(player, id);
            int ticks = 0;
            // Ticks the cooldowns by hand until the item leaves them, so the count is 240 for the
            // wand and 1000 for the blade.
            for (; cooling(player, id); ticks++) player.m_36335_().tick();
            out.put(stack(id).m_41786_().getString() + " right-click", "health " + player.health + ", " + effects(player) + ", sounds " + level.sounds + ", " + player.messages + ", cooldown " + ticks + " ticks");
            level.sounds.clear();
            player.messages.clear();
        }
        use(player, "water_wand");
        // After 30 ticks, 210 of the wand's 240 ticks are left when it is used again.
        for (int tick = 0; tick < 30; tick++) CLIENT.tick();
        level.sounds.clear();
        player.messages.clear();
        player.health = 10.0f;
        use(player, "water_wand");
        out.put("On cooldown", "health " + player.health + ", sounds " + level.sounds + ", " + player.messages);
        use(target, "dragonborn_blade");
        CommandSourceStack operator = new CommandSourceStack(server, 2);
        for (String command : List.of("resetcooldowns Alex", "resetcooldowns", "resetcooldowns Nobody")) {
            // Only feedback is cleared between commands, so errors accumulate.
            out.put("/" + command, COMMANDS.execute(command, operator) + " " + operator.feedback + operator.errors + ", cooling: Steve " + cooling(player, "water_wand") + ", Alex " + cooling(target, "dragonborn_blade"));
            operator.feedback.clear();
        }
        use(player, "water_wand");
        try {
            // At level 1 the command is not offered, so execute throws; if it ran instead, no
            // entry would be recorded.
            COMMANDS.execute("resetcooldowns", new CommandSourceStack(server, 1));
        } catch (CommandSyntaxException e) {
            out.put("/resetcooldowns at level 1", e.getMessage() + ", cooling: Steve " + cooling(player, "water_wand"));
        }
        out.put("HUD", hud().toString());
        player.mainHand = stack("dragonborn_blade");
        statsKey().press();
        // The press takes effect on this tick, which opens the screen for the held blade.
        CLIENT.tick();
        out.put("K", CLIENT.f_91080_.getClass().getSimpleName() + ", pauses " + CLIENT.f_91080_.m_7043_() + ", " + texts(CLIENT.f_91080_));
        out.put("HUD, ready", hud().toString());
        return out;
    }

    public static void main(String[] args) throws Exception {
        play().forEach((outcome, result) -> System.out.println(outcome + ": " + result));
    }
}
