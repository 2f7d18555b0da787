package common

import authform.AuthError

/** The text shown for a failed login: the server's own message, or [fallback] when it gave none. */
fun authErrorMessage(error: AuthError, fallback: String): String = error.error.ifBlank { fallback }
