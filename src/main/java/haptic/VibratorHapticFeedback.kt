/*
 * Plays a device vibration for each haptic feedback type. perform picks a duration per type and,
 * on API 31 (Android 12) and above, a prebuilt or composed VibrationEffect, then passes both to
 * vibrate. vibrate chooses the system service by API level and plays a plain one-shot pulse of the
 * given duration when no effect is supplied.
 */
package haptic

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.google.android.gms.measurement.internal.P0_2
import core.hapticFeedback.HapticFeedback
import okhttp3.internal.platform.android.a_2

class VibratorHapticFeedback(val context: Context) : HapticFeedback {

    /**
     * On API 31+ every branch passes a non-null effect, so the duration only matters below API 31,
     * where HEAVY, SUCCESS and ERROR all become the same 120 ms pulse.
     */
    override fun perform(type: HapticFeedbackType) = when (type) {
        HapticFeedbackType.LIGHT -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val effect = a_2.r()
                vibrate(20, effect)
            } else {
                vibrate(20, null)
            }
        }
        HapticFeedbackType.MEDIUM -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val effect = a_2.g()
                vibrate(40, effect)
            } else {
                vibrate(40, null)
            }
        }
        HapticFeedbackType.HEAVY -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val effect = a_2.p()
                vibrate(120, effect)
            } else {
                vibrate(120, null)
            }
        }
        HapticFeedbackType.SUCCESS -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The nested calls apply inside-out to the composition, and compose() then turns
                // it into a playable VibrationEffect.
                val effect = P0_2.t(P0_2.s(P0_2.q(VibrationEffect.startComposition())))
                    .compose()
                vibrate(duration = 120, effect)
            } else {
                vibrate(120, null)
            }
        }
        HapticFeedbackType.ERROR -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val effect = P0_2.e(P0_2.w(P0_2.v(P0_2.u(VibrationEffect.startComposition()))))
                    .compose()
                vibrate(120, effect)
            } else {
                vibrate(duration = 120, null)
            }
        }
    }

    /**
     * The suppression covers the VIBRATOR_SERVICE path used before API 31, which is deprecated on
     * newer releases.
     */
    @Suppress("DEPRECATION")
    fun vibrate(duration: Long, effect: VibrationEffect?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // VibratorManager only exists from API 31, so it is looked up inside this branch;
            // createParallel plays the effect on every vibrator of the device.
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager

            // A null effect means a plain pulse at default amplitude, e.g. a duration of 40 gives
            // a 40 ms buzz.
            if (effect == null) {
                vibratorManager.vibrate(
                    CombinedVibration.createParallel(
                        VibrationEffect.createOneShot(
                            duration,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                )
            } else {
                vibratorManager.vibrate(CombinedVibration.createParallel(effect))
            }
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            if (effect == null) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        duration,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(effect)
            }
        }
    }
}
