package model

/**
 * Outcome of a repository or network call: [Success] with its data, or [Failure] with the kind of
 * error and its message.
 */
sealed interface Result2<out T>

/** Older name of [Result2], kept by the API layer. */
typealias ApiResult<T> = Result2<T>

/** Two-parameter form used by repositories that name their failure type; the error is always [Failure]. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T, E> = Result2<T>
