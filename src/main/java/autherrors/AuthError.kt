package autherrors

/** The kinds of failure the auth and contact endpoints answer with; [OK] when none. */
enum class AuthErrorType {
    OK,
    UNKNOWN,
    THIRD_PARTY_ERROR,
    VERIFICATION_FAILED,
    INVALID_MAIN_CONTACT,
    CLIENT_WAS_NOT_FOUND,
    PASSWORD_IS_INVALID,
    CAPTCHA_WAS_NOT_VERIFIED,
    CAPTCHA_NEED_REFRESH,
    CAPTCHA_V3_FAILED,
    ALREADY_REGISTERED,
    ALREADY_LOGGED_IN,
    REQUIRED_FIELDS_WAS_NOT_FILLED_IN,
    NO_PERMISSION,
    PASSWORD_DOES_NOT_MATCH_PATTERN,
    PASSWORD_DOES_NOT_MATCH,
}

/** A failed auth or contact request: its kind and the server's own text (shown for a third party's error). */
data class AuthError(val type: AuthErrorType, val errorText: String) {
    /** [type] under the name the change-of-contact collector reads. */
    val code: AuthErrorType get() = type
}
