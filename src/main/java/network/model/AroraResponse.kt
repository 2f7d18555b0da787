/*
 * Server reply with its payload under "answer". It becomes Success only when error.code is 0 and
 * data is non-null. Otherwise it becomes a SERVER Failure with the error's message and code.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.ErrorType
import model.Failure
import model.Result2
import model.Success

@Serializable
data class AroraResponse<T>(
    @SerialName("answer")
    val data: T? = null,
    val error: AroraError,
) {
    val isSuccess: Boolean get() = error.code == 0
    
    fun toResult(): Result2<T> {
        return if (isSuccess && data != null) {
            Success(data)
        } else {
            Failure(
                type = ErrorType.SERVER,
                description = error.message,
                code = error.code,
            )
        }
    }
    
    /**
     * For example, code 0 with a null answer still yields Failure(code = 0). transform runs only
     * on non-null data.
     */
    inline fun <R> mapToResult(transform: (T) -> R): Result2<R> {
        return if (isSuccess && data != null) {
            Success(transform(data))
        } else {
            Failure(
                type = ErrorType.SERVER,
                description = error.message,
                code = error.code,
            )
        }
    }
}
