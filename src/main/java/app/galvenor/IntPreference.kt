package app.galvenor

import app.galvenor.prefs.SdkPreferences

/** An Int write to the SDK's preferences, as tasks.StringPreferenceTask writes a string: stores [value] under [key]. */
class IntPreference(
    private val key: String,
    private val value: Int,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        SdkPreferences.preferences!!.edit().putInt(key, value).apply()
    }
}
