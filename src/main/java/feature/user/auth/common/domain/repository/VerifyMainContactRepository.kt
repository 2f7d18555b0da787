package feature.user.auth.common.domain.repository

import model.Result2
import xe.ContactVerificationType

/** Sends a confirmation code to a phone that is to become the main contact; the result is the code's length. */
interface VerifyMainContactRepository {
    suspend fun requestCode(phone: String, captchaToken: String?, authVariant: ContactVerificationType): Result2<Int>
}
