package module.common.utils

/** A repository's outcome: [Success] with its value or [Failure] with the message to show or log. */
sealed interface RResult<out T> {
    data class Success<out T>(val value: T) : RResult<T>

    data class Failure(val message: String?) : RResult<Nothing>
}
