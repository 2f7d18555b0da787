package app.galvenor

import app.galvenor.prefs.SdkPreferences

/** A Long write to the SDK's preferences, as tasks.StringPreferenceTask writes a string: stores [value] under [key]. */
class LongPreference(
    @Suppress("unused") private val kind: Int,
    private val key: String,
    private val value: Long,
) : () -> Unit {
    override fun invoke() {
        SdkPreferences.preferences!!.edit().putLong(key, value).apply()
    }
}
