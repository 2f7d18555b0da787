package app.compose4

import androidx.activity.result.f_2

/**
 * Holds the registry's launcher for [ActivityLauncherWrapper]; null until registered and again
 * once unregistered.
 */
class ActivityResultHolder {
    @JvmField
    var launcher: f_2? = null
}
