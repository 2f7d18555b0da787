/*
 * Suspend job that emits its string on SdkPreferences.eventChannel and ignores the scope it is
 * given.
 */
package app.galvenor.prefs

import kotlinx.coroutines.CoroutineScope

internal class EmitStringJob(private val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkPreferences.eventChannel.emit(value)
    }
}
