package app.common

import retrofit2.K

open class IllegalBranchException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(message: String, cause: Exception?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    /**
     * The code argument is discarded, so this builds an exception with a null message and no
     * cause.
     */
    constructor(code: Int) : super()

    // Message is built from the HTTP status code and status message of the response
    constructor(k: K<*>) : super("HTTP ${k.a.code()} ${k.a.message()}") {
        k.a.code()
        k.a.message()
    }
}
