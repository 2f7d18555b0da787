/*
 * Callable that hands e_2.b a LongPreference holding timestamp, keyed by kind: 0 for the config
 * update date, anything else for the in-app state time.
 */
package app.galvenor.prefs

import app.galvenor.LongPreference
import cloud.galvenor.mobile_sdk.utils.e_2

internal class TimestampSetter(
    private val timestamp: Long,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> e_2.b(Unit, LongPreference(1, "key_config_update_date", timestamp))
            else -> e_2.b(Unit, LongPreference(1, "key_last_inapp_change_state_time", timestamp))
        }
    }
}
