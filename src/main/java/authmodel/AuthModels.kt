package authmodel

import autherrors.AuthErrorType

/** A login request of an auth store (PasswordLoginStore2): its endpoint's [path] and the form's [credentials] as the endpoint's parameters. */
data class AuthRequest(val path: String, val credentials: Map<String, String?>)

/** A failed login: its kind and the captcha's site key when the server asked for one. */
data class AuthError(val code: AuthErrorType, val captchaSiteKey: String?)
