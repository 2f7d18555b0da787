/*
 * Shared SDK state: a coroutine scope on the Default dispatcher, an event flow, and an optional
 * SharedPreferences handle. Getters pass e_2.b a PreferenceReads entry, and setters pass it a
 * PreferenceTask with a numeric code.
 */
package app.galvenor.prefs

import android.content.SharedPreferences
import app.galvenor.internal.PreferenceTask
import cloud.galvenor.mobile_sdk.utils.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

internal object SdkPreferences {
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The first argument is replay, so a new collector first receives up to the last 20 emitted
     * values.
     */
    val eventChannel = MutableSharedFlow<Any>(20)

    /** The SDK's "preferences" file, opened by MainApplication once the app starts. */
    var preferences: SharedPreferences? = null

    fun getStoredString(): String = e_2.b("", PreferenceReads.storedString)
    @Synchronized
    fun getSavedIndex(): Int = e_2.b(1, PreferenceReads.savedIndex)
    fun getSavedInt(): Int = e_2.b(0, PreferenceReads.savedInt)
    fun getSavedCount(): Int = e_2.b(0, PreferenceReads.savedCount)
    fun isFlagEnabled(): Boolean = e_2.b(true, PreferenceReads.flagEnabled)
    fun setStoredString(value: String) {
        e_2.b(Unit, PreferenceTask(value, 6))
    }
    /**
     * It differs from setStoredString only in the task code, 10 instead of 6.
     */
    fun setSecondaryString(value: String) {
        e_2.b(Unit, PreferenceTask(value, 10))
    }
}
