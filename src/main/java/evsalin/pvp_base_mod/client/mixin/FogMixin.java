/*
 * Mixin into class_758 that rewrites the Vector4f returned by method_62185, zeroing its alpha when
 * a config flag applies. If the camera's class_1309 has either class_1294 effect while
 * disableEffectFog is off, the value is left as is. Otherwise the type from method_19334 selects
 * at most one flag, and disableEffectFog forces hiding for any type. The second injector has an
 * empty body.
 */
package evsalin.pvp_base_mod.client.mixin;

import java.nio.ByteBuffer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import evsalin.pvp_base_mod.client.config.evsalinConfig;

@Environment(EnvType.CLIENT)
@Mixin(value = class_758.class, priority = 1500)
public abstract class FogMixin {
    /**
     * Injecting at RETURN with cancellable set lets setReturnValue replace the result, which
     * cir.getReturnValue() already holds.
     */
    @Inject(
        method = "method_62185",
        at = @At("RETURN"),
        cancellable = true
    )
    private void onGetFogColor(class_4184 camera, float tickProgress, class_638 world, int viewDistance, float skyDarkness, CallbackInfoReturnable<Vector4f> cir) {
        class_1297 entity = camera.method_19331();
        if (entity instanceof class_1309 living) {
            // With darkness or blindness active, leave the fog alone unless effect fog is disabled
            if (living.method_6059(class_1294.field_5919) || living.method_6059(class_1294.field_38092)) {
                if (!evsalinConfig.disableEffectFog) {
                    return; // Let vanilla handle it
                }
            }
        }

        // Check if we should disable fog for current submersion type
        class_5636 type = camera.method_19334();
        boolean shouldDisable = false;

        // If the type matches no branch, or its flag is off, shouldDisable stays false; for
        // example, field_27886 with disableWaterFog false keeps the original alpha.
        if (type == class_5636.field_27886 && evsalinConfig.disableWaterFog) {
            shouldDisable = true;
        } else if (type == class_5636.field_27885 && evsalinConfig.disableLavaFog) {
            shouldDisable = true;
        } else if (type == class_5636.field_27887 && evsalinConfig.disablePowderSnowFog) {
            shouldDisable = true;
        } else if (type == class_5636.field_27888 && evsalinConfig.disableTerrainFog) {
            shouldDisable = true;
        }
        
        if (evsalinConfig.disableEffectFog) {
            shouldDisable = true;
        }

        if (shouldDisable) {
            // Modify the fog color to have alpha = 0, making fog invisible
            Vector4f originalColor = cir.getReturnValue();
            // A new vector replaces the result and copies x, y and z, so (0.5, 0.6, 0.7, 1.0)
            // becomes (0.5, 0.6, 0.7, 0.0).
            cir.setReturnValue(new Vector4f(
                originalColor.x,
                originalColor.y,
                originalColor.z,
                0.0f // Set alpha to 0 to completely hide fog
            ));
        }
    }

    /**
     * Runs at the start of method_71110, but the empty body leaves the buffer and all arguments
     * unchanged.
     */
    @Inject(method = "method_71110", at = @At("HEAD"))
    private void onFinalApply(ByteBuffer buffer, int offset, Vector4f color, float envStart, float envEnd, 
                             float renderStart, float renderEnd, float skyEnd, float cloudEnd, CallbackInfo ci) {
    }
}
