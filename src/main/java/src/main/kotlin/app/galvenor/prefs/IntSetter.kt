/*
 * Callable that, by kind, hands e_2.b an IntPreference under one of two keys, or else returns
 * value wrapped in IntHolder.
 */
package app.galvenor.prefs

import app.galvenor.IntPreference
import cloud.galvenor.mobile_sdk.utils.e_2
import holders.IntHolder

internal class IntSetter(private val value: Int, private val kind: Int) : () -> Any {
    /**
     * The result type is Any because the branches return different types.
     */
    override fun invoke(): Any = when (kind) {
        0 -> e_2.b(Unit, IntPreference("key_request_permission_count", value, 1))
        1 -> e_2.b(Unit, IntPreference("key_user_visit_count", value, 1))
        else -> IntHolder(value)
    }
}
