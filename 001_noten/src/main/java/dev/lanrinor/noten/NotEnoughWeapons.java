/*
 * Common entry point: registers the items, adds all seven to the minecraft:combat item group and
 * hooks the resetcooldowns command into command registration.
 */
package dev.lanrinor.noten;

public final class NotEnoughWeapons implements net.fabricmc.api.ModInitializer {
    @Override
    public void onInitialize() {
        // Runs first so the registrations in ModItems happen during mod initialization. The group
        // listener below only calls get() on items that already exist.
        ModItems.initialize();
        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(
                net.minecraft.class_5321.method_29179(net.minecraft.class_7924.field_44688, new net.minecraft.class_2960("minecraft", "combat"))
        ).register(entries -> {
            // Entries are added to the group in this order.
            entries.method_45421(ModItems.EMERALD_SWORD.get());
            entries.method_45421(ModItems.IRON_SHORT_SWORD.get());
            entries.method_45421(ModItems.STEEL_BROADSWORD.get());
            entries.method_45421(ModItems.FIREBRAND.get());
            entries.method_45421(ModItems.ICE_DAGGER.get());
            entries.method_45421(ModItems.WATER_WAND.get());
            entries.method_45421(ModItems.DRAGONBORN_BLADE.get());
        });
        net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> ResetCooldownsCommand.register(dispatcher));
    }
}
