package dev.lanrinor.noten;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The class FML builds for mod id noten: registers the items, their Combat tab entries and /resetcooldowns. */
@Mod("noten")
public final class NotEnoughWeapons {

    public NotEnoughWeapons() {
        // Items and their Combat tab entries go on the mod bus.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modBus);
        modBus.addListener(ModItems::creative);
        // Commands are a game event, so they go on the Forge bus.
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> ResetCooldownsCommand.register(event.getDispatcher()));
    }
}
