package model

/**
 * A failed [Result2]: the kind of error, the message to show or log, an optional payload
 * ([content], e.g. the server's error code) and the exception that caused it.
 */
data class Failure(
    val type: ErrorType,
    val message: String?,
    val content: Any? = null,
    val cause: Throwable? = null,
) : Result2<Nothing> {

    /** The API layer's form: server message as description, server error code as code. */
    constructor(type: ErrorType, description: String?, code: Int?) : this(type, description, code, null)

    val description: String? get() = message
    val code: Int? get() = content as? Int

    /** [message] and [type] under the names the login store reads. */
    val error: String? get() = message
    val errorType: ErrorType get() = type

    /** The captcha's site key when the server asks for one (PasswordLoginStore2 reads it); this API's failures carry none. */
    val captchaSiteKey: String? get() = null
}
