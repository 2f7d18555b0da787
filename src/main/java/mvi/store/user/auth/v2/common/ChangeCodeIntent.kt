/*
 * Intent carrying the code the user typed, labelled ChangeCode by toString.
 */
package mvi.store.user.auth.v2.common

internal data class ChangeCodeIntent(val code: String) : AuthStore.Intent {
    override fun toString(): String = "ChangeCode(code=$code)"
}
