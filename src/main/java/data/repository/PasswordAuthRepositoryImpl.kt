/*
 * Sends the login, code, logout and account-deletion requests through the API service and returns
 * each answer as a Result2. Every public method passes its path, response serializer and
 * parameters to the private call, together with a function that reshapes the answer's data. Code
 * requests give the code length, logins give a profile through AppGraph.toUserProfile, and logout
 * and deletion give nothing.
 */
package data.repository

import app.di.AppGraph
import app.profile.UserProfileModel
import app.serialization.UserProfileDto
import core.network.api.ApiService
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse
import xe.ContactVerificationType

/** Login calls of api/json/user/; a login answers with the user's profile. */
class PasswordAuthRepositoryImpl(private val apiService: ApiService) : PasswordAuthRepository, VerifyMainContactRepository {

    /**
     * The data of a code request's answer: the length of the sent code, which requestCode returns.
     */
    @Serializable
    private data class SentCodeDto(@SerialName("CodeLength") val codeLength: Int)

    /**
     * The captcha token may be null and stays a null entry of the map. The verification type is
     * sent as the text of its code.
     */
    override suspend fun requestCode(phone: String, captchaToken: String?, authVariant: ContactVerificationType): Result2<Int> =
        call("api/json/user/sendCode", ApiResponse.serializer(SentCodeDto.serializer()),
            mapOf("phone" to phone, "type" to authVariant.code.toString(), "captcha" to captchaToken)) { it.codeLength }

    override suspend fun loginByCode(phone: String, code: String): Result2<UserProfileModel> =
        call("api/json/user/login", ApiResponse.serializer(UserProfileDto.serializer()),
            mapOf("phone" to phone, "code" to code), AppGraph::toUserProfile)

    override suspend fun login(phone: String, password: String, captchaToken: String?): Result2<UserProfileModel> =
        call("api/json/user/loginByPassword", ApiResponse.serializer(UserProfileDto.serializer()),
            mapOf("phone" to phone, "password" to password, "captcha" to captchaToken), AppGraph::toUserProfile)

    /**
     * Logs in at any given path with any credentials; the answer is read as a user profile, as the
     * other logins' answers are.
     */
    override suspend fun login(path: String, credentials: Map<String, String?>): Result2<UserProfileModel> =
        call(path, ApiResponse.serializer(UserProfileDto.serializer()), credentials, AppGraph::toUserProfile)

    /**
     * Logout and deletion read the answer's data as a Boolean and discard it, so a success carries
     * Unit.
     */
    override suspend fun logout(): Result2<Unit> =
        call("api/json/user/logout", ApiResponse.serializer(Boolean.serializer()), emptyMap()) { }

    override suspend fun deleteAccount(reason: String): Result2<Unit> =
        call("api/json/user/deleteProfile", ApiResponse.serializer(Boolean.serializer()), mapOf("reason" to reason)) { }

    /**
     * All requests pass through here: a Failure from the post is returned unchanged, and a
     * Success's decoded response maps its own data with transform through mapToResult.
     */
    private suspend fun <T, R> call(
        path: String,
        serializer: kotlinx.serialization.KSerializer<ApiResponse<T>>,
        params: Map<String, String?>,
        transform: (T) -> R,
    ): Result2<R> = when (val result = apiService.post(path, serializer, params)) {
        is Failure -> result
        is Success -> result.data.mapToResult(transform)
    }
}
