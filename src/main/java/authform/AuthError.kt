package authform

import model.ErrorType

/** A failed login: the message to show ([error]) and what kind of failure it was. */
data class AuthError(val error: String, val type: ErrorType)
