/*
 * Intent carrying the phone text the user typed, labelled ChangePhone by toString.
 */
package mvi.store.user.auth.v2.common

internal data class ChangePhoneIntent(val phone: String) : AuthStore.Intent {
    override fun toString(): String = "ChangePhone(phone=$phone)"
}
