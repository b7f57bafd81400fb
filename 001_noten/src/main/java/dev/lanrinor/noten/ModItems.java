/*
 * Creates and registers each item of the mod under the "noten" namespace and hands out suppliers
 * for them. Each static field calls register, in declaration order, while the class initializes.
 * register builds the item once, registers it in field_41178 and returns a supplier of that single
 * instance. tier builds the tool material passed to every sword constructor.
 */
package dev.lanrinor.noten;

public final class ModItems {
	static <T extends net.minecraft.class_1792> java.util.function.Supplier<T> register(String id, java.util.function.Supplier<T> supplier) {
		T item = supplier.get();
		net.minecraft.class_2378.method_10230(net.minecraft.class_7923.field_41178, new net.minecraft.class_2960("noten", id), item);
		// The supplier returns the instance built above rather than calling supplier again, so
		// every get() yields the one registered item.
		return () -> item;
	}

	public static final java.util.function.Supplier<net.minecraft.class_1792> EMERALD_SWORD = register("emerald_sword", () -> new BasicSword(tier(1853, 8.0f, 10), 7.0f, -2.4f));
	public static final java.util.function.Supplier<net.minecraft.class_1792> IRON_SHORT_SWORD = register("iron_short_sword", () -> new BasicSword(tier(162, 6.0f, 14), 4.0f, -1.8f));
	public static final java.util.function.Supplier<net.minecraft.class_1792> STEEL_BROADSWORD = register("steel_broadsword", () -> new BasicSword(tier(2500, 7.0f, 12), 6.5f, -3.0f));
	public static final java.util.function.Supplier<net.minecraft.class_1792> FIREBRAND = register("firebrand", FirebrandSword::new);
	public static final java.util.function.Supplier<net.minecraft.class_1792> ICE_DAGGER = register("ice_dagger", IceDaggerSword::new);
	public static final java.util.function.Supplier<net.minecraft.class_1792> WATER_WAND = register("water_wand", WaterWand::new);
	public static final java.util.function.Supplier<net.minecraft.class_1792> DRAGONBORN_BLADE = register("dragonborn_blade", DragonbornBlade::new);

	// All weapons share the emerald repair tag.
	static net.minecraft.class_1832 tier(int uses, float speed, int enchantmentValue) {
		// Each call makes a new anonymous material. uses, speed and enchantmentValue come from the
		// caller, while method_8028 and method_8024 return 0 for every weapon.
		return new net.minecraft.class_1832() {
			@Override public int method_8025() { return uses; }
			@Override public float method_8027() { return speed; }
			@Override public float method_8028() { return 0.0f; }
			@Override public int method_8024() { return 0; }
			@Override public int method_8026() { return enchantmentValue; }
			// The repair ingredient is rebuilt from the item tag noten:repairs_emerald_tools,
			// keyed in field_41197, each time it is requested.
			@Override public net.minecraft.class_1856 method_8023() { return net.minecraft.class_1856.method_8106(net.minecraft.class_6862.method_40092(net.minecraft.class_7924.field_41197, new net.minecraft.class_2960("noten", "repairs_emerald_tools"))); }
		};
	}

	/**
	 * Has no body. Calling it is enough to make the JVM initialize ModItems, which runs every
	 * register call above if that has not yet happened.
	 */
	public static void initialize() {}
}
