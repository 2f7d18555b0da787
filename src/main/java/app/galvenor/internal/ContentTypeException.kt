package app.galvenor.internal

open class ContentTypeException : Exception {
    /**
     * For example, value "text" with variant 0 gives "Bad Content-Type format: text".
     */
    constructor(
        value: String,
        variant: Int,
    ) : super(
        // Variant 4 carries a plain message, the others a rejected Content-Type value
        if (variant == 4) value else "Bad Content-Type format: $value"
    )

    constructor(m: String?) : super(m)
    constructor(m: String?, t: Throwable?) : super(m, t)
    /**
     * Leaves the message null.
     */
    constructor()
}
