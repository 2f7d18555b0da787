/*
 * Effect emitted when login fails; error returns the same AuthError as authError.
 */
package mvi.store.user.auth.v2.login

import authform.AuthError

internal data class LoginError(val authError: AuthError) : AuthLoginStore.Effect {
    val error: AuthError get() = authError
}
