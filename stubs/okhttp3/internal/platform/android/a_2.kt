// Stand-in for the shrinker's API outline class that landed at okhttp3.internal.platform.android.a_2:
// the predefined vibration effects (r tick, g click, p heavy click) of android.os.VibrationEffect.
package okhttp3.internal.platform.android

import android.os.VibrationEffect

object a_2 {
    @JvmStatic fun r(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)

    @JvmStatic fun g(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)

    @JvmStatic fun p(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
}
