package autherror

import autherrors.AuthErrorType

/** The auth endpoints' failure kinds read from the server's error number (PasswordLoginStore2). */
object AuthErrorCode {
    /** The kind of number [code] (in [AuthErrorType]'s order); [AuthErrorType.UNKNOWN] for none or any other. */
    fun fromCode(code: Int?): AuthErrorType = code?.let { AuthErrorType.entries.getOrNull(it) } ?: AuthErrorType.UNKNOWN
}
