/*
 * Intent carrying the typed phone; the country code is added only at login.
 */
package mvi.store.user.auth.v2.login

internal data class ChangePhone(val phone: String) : AuthLoginStore.Intent
