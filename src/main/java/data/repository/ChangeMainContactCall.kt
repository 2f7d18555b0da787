/*
 * Posts phone and code to the change-main-contact endpoint and maps the reply to Result2<Unit>. A
 * failed request passes through, a reply with null data becomes a server failure with the reply's
 * error message and code, and any thrown exception becomes an unknown failure.
 */
package data.repository

import kotlinx.serialization.builtins.serializer
import model.ErrorType
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse

class ChangeMainContactCall(
    private val phone: String,
    private val code: String,
    private val service: CabinetRepositoryImpl,
) {

    suspend fun execute(): Result2<Unit> =  try {
        when (
            val servicecall =
                service.apiService.post(
                    "api/json/user/changeMainContact",
                    ApiResponse.serializer(String.serializer()),
                    mapOf("phone" to phone, "code" to code),

                )
        ) {
            is Failure -> servicecall
            is Success -> {
                val data = servicecall.data
                if (data.data == null) {
                    Failure(ErrorType.SERVER, data.error.message, data.error.code)
                } else {
                    Success(Unit)
                }
            }
        }
    } catch (throwable: Throwable) {
        // Falls back to "unknown" when the throwable has no message.
        Failure(ErrorType.UNKNOWN, throwable.message ?: "unknown")
    }
}
