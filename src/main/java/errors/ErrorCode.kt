package errors

/** The auth failure kinds under the name the change-of-contact collector uses. */
typealias ErrorCode = autherrors.AuthErrorType
