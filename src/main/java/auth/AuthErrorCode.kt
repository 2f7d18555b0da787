package auth

/** The auth endpoints' failure kinds under the name the cabinet grab-bag imports. */
typealias AuthErrorCode = autherrors.AuthErrorType
