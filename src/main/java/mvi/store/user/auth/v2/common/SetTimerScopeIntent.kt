/*
 * Intent handing the store a Vd.d value, labelled SetTimerScope by toString.
 */
package mvi.store.user.auth.v2.common

internal data class SetTimerScopeIntent(val coroutineScope: Vd.d) : AuthStore.Intent {
    override fun toString(): String = "SetTimerScope(coroutineScope=$coroutineScope)"
}
