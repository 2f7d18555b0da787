/*
 * Intent carrying the new password text, which the store copies into the form unchanged.
 */
package mvi.store.user.auth.v2.login

internal data class ChangePassword(val password: String) : AuthLoginStore.Intent
