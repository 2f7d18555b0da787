package model

/** Narrows a Long to the Int range: null when it does not fit, so callers can give their own default. */
object LongConverter {
    fun convert(value: Long): Long? = value.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }
}
