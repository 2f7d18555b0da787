/*
 * Posts the edited profile fields to the profile endpoint and returns the profile the server sends
 * back, converted by AppGraph.toUserProfile, using the same isSuccess-and-data check as the fetch
 * call.
 */
package data.repository

import app.di.AppGraph
import app.serialization.UserProfileData
import app.serialization.UserProfileDto
import app.serialization3.GenderOption
import model.ErrorType
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse

class UpdateProfileCall(
    private val profile: UserProfileData,
    private val service: CabinetRepositoryImpl,
) {


    /**
     * Every field is sent as a string, in the listed order of the linked map. Gender becomes
     * male=true only for GenderOption.MALE, so any other option sends "false", and male_is_null is
     * always "false". The receive flags are sent as "true" or "false".
     */
    suspend fun execute(): Result2<*> =
        when (
            val servicecall =
                service.apiService.post(
                    "api/json/v2/profile",
                    ApiResponse.serializer(UserProfileDto.serializer()),
                    linkedMapOf(
                        "name" to profile.name,
                        "surname" to profile.surname,
                        "email" to profile.email,
                        "male" to (profile.gender == GenderOption.MALE).toString(),
                        "male_is_null" to "false",
                        "recive_email" to profile.receiveEmail.toString(),
                        "recive_sms" to profile.receiveSms.toString(),
                        "bday" to profile.birthday,
                    ),

                )
        ) {
            is Failure -> servicecall
            is Success -> {
                val data = servicecall.data
                val result = data.data
                // Needs both isSuccess and non-null data; with isSuccess true but data null, the
                // reply's error becomes a server failure.
                if (data.isSuccess && result != null) {
                    Success(
                        AppGraph.toUserProfile(result)
                    )
                } else {
                    Failure(ErrorType.SERVER, data.error.message, data.error.code)
                }
            }
        }
}
