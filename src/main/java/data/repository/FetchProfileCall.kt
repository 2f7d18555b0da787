/*
 * Requests the profile endpoint and turns the reply into a user profile. A failed request is
 * returned unchanged. A reply succeeds only when isSuccess is true and data is present, and
 * AppGraph.toUserProfile then converts the DTO.
 */
package data.repository

import app.di.AppGraph
import app.serialization.UserProfileDto
import model.ErrorType
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse

class FetchProfileCall(
    private val service: CabinetRepositoryImpl,
) {


    /**
     * Declared as Result2<*>, so callers must cast the Success payload to use it.
     */
    suspend fun execute(): Result2<*> =
        when (
            val servicecall =
                service.apiService.delete(
                    "api/json/v2/profile",
                    ApiResponse.serializer(UserProfileDto.serializer()),
                    null,
                )
        ) {
            is Failure -> servicecall
            is Success -> {
                val data = servicecall.data
                val result = data.data
                if (data.isSuccess && result != null) {
                    Success(
                        AppGraph.toUserProfile(result)
                    )
                } else {
                    // Either check failing, for example isSuccess false even with data, gives a
                    // server failure.
                    Failure(ErrorType.SERVER, data.error.message, data.error.code)
                }
            }
        }
}
