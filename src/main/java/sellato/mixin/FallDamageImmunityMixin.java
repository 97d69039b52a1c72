package sellato.mixin;

import sellato.DragonWarAxe;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class FallDamageImmunityMixin {

    /**
     * Setting a return value at HEAD skips the original method entirely.
     */
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void dragon_war_axe$preventFallDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class itself is not a class_1309.
        class_1309 self = (class_1309) (Object) this;

        if (!(self instanceof class_1657 player)) return;

        // We only care about fall damage
        if (!source.method_49708(class_8111.field_42345)) return;

        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();

        boolean isGroundPounding = false;

        // Check if the custom axe is being held and was used for a ground pound
        if (mainHand.method_31574(DragonWarAxe.DRAGON_WAR_AXE)) {
            // Main hand wins: if it holds the axe, the off-hand flag is never read, even when this
            // one is false. A missing component counts as false.
            isGroundPounding = mainHand.method_58695(DragonWarAxe.GROUND_POUND_COMPONENT, false);
        } else if (offHand.method_31574(DragonWarAxe.DRAGON_WAR_AXE)) {
            isGroundPounding = offHand.method_58695(DragonWarAxe.GROUND_POUND_COMPONENT, false);
        }

        if (isGroundPounding) {
            // Cancel the fall damage and return `false` stating no damage was applied
            cir.setReturnValue(false);
        }
    }
}
