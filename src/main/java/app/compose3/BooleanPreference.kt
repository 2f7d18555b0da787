package app.compose3

import app.galvenor.prefs.SdkPreferences

/** A boolean write to the SDK's preferences, as tasks.StringPreferenceTask writes a string: stores [value] under [key]. */
class BooleanPreference(
    private val key: String,
    private val value: Boolean,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        SdkPreferences.preferences!!.edit().putBoolean(key, value).apply()
    }
}
