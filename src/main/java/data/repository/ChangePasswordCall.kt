/*
 * Posts the new password and its repeat to the change-password endpoint and maps the reply as the
 * main-contact call does. There is no try/catch, so exceptions from the post reach the caller.
 */
package data.repository

import kotlinx.serialization.builtins.serializer
import model.ErrorType
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse

class ChangePasswordCall(
    private val newPassword: String,
    private val newPasswordRepeat: String,
    private val service: CabinetRepositoryImpl,
) {


    suspend fun execute(): Result2<Unit> =
        when (
            val servicecall =
                service.apiService.post(
                    "api/json/user/changePassword",
                    ApiResponse.serializer(String.serializer()),
                    mapOf("newPassword" to newPassword, "newPasswordRepeat" to newPasswordRepeat),

                )
        ) {
            is Failure -> servicecall
            is Success -> {
                val data = servicecall.data
                // Only null data counts as failure here; the reply's error message and code are
                // copied into a server failure.
                if (data.data == null) {
                    Failure(ErrorType.SERVER, data.error.message, data.error.code)
                } else {
                    Success(Unit)
                }
            }
        }
}
