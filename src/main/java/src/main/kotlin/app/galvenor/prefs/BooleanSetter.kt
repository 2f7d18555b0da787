/*
 * Callable that hands e_2.b a BooleanPreference holding flag, keyed by kind.
 */
package app.galvenor.prefs

import app.compose3.BooleanPreference
import cloud.galvenor.mobile_sdk.utils.e_2

internal class BooleanSetter(
    private val kind: Int,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        // kind 0 picks the notification key, and any other value picks the debug key.
        when (kind) {
            0 -> e_2.b(Unit, BooleanPreference("key_is_notification_enabled", flag, 1))
            else -> e_2.b(Unit, BooleanPreference("key_uuid_debug_enabled", flag, 1))
        }
    }
}
