package tasks

import app.galvenor.prefs.SdkPreferences

/** A string write to the SDK's preferences, by [kind]: 1 stores [value] under [key]. */
class StringPreferenceTask(
    private val key: String,
    private val value: String,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        SdkPreferences.preferences!!.edit().putString(key, value).apply()
    }
}
