package feature.user.auth.password.domain.repository

import app.profile.UserProfileModel
import model.Result2
import xe.ContactVerificationType

/** Login by phone: a one-time code ([requestCode], [loginByCode]) or a password ([login]); [logout]; [deleteAccount]. */
interface PasswordAuthRepository {
    /** Sends a code to [phone] by [authVariant]; the result is the code's length. */
    suspend fun requestCode(phone: String, captchaToken: String?, authVariant: ContactVerificationType): Result2<Int>

    suspend fun loginByCode(phone: String, code: String): Result2<UserProfileModel>

    suspend fun login(phone: String, password: String, captchaToken: String?): Result2<UserProfileModel>

    /** A login at the endpoint [path] with [credentials] as its parameters (PasswordLoginStore2's request). */
    suspend fun login(path: String, credentials: Map<String, String?>): Result2<UserProfileModel>

    suspend fun logout(): Result2<Unit>

    /** Deletes the logged-in user's profile, saying why; the session is logged out. */
    suspend fun deleteAccount(reason: String): Result2<Unit>
}
