package model

/** A repository's answer: [Data] with its payload, or [Failure] with what went wrong. */
sealed interface DataResult<out T> {
    data class Data<out T>(val data: T) : DataResult<T>

    data class Failure(val message: String?, val cause: Throwable? = null) : DataResult<Nothing>
}
