/*
 * Injects at the end of tick()V on class_310, so NotEnoughWeaponsClient.tick runs once per client
 * tick.
 */
package dev.lanrinor.noten.mixin;

@org.spongepowered.asm.mixin.Mixin(net.minecraft.class_310.class)
public abstract class TickMixin {
	@org.spongepowered.asm.mixin.injection.Inject(method = "tick()V", at = @org.spongepowered.asm.mixin.injection.At("TAIL"))
	private void noten$tick(org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
		dev.lanrinor.noten.NotEnoughWeaponsClient.tick();
	}
}
