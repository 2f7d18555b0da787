package errormessages

import app.localization.auth.AuthErrorsStrings
import autherrors.AuthError
import autherrors.AuthErrorType

/**
 * The text shown for [error]: the localized one of its kind, the server's own for a third party's
 * error. The same mapping as app.holder.CommonUtils.getErrorMessage, whose grab-bag is out of the
 * build; this forwards there once it builds.
 */
fun formatErrorMessage(error: AuthError, strings: AuthErrorsStrings): String =
    when (error.type) {
        AuthErrorType.INVALID_MAIN_CONTACT -> strings.invalidMainContact
        AuthErrorType.CLIENT_WAS_NOT_FOUND -> strings.clientWasNotFound
        AuthErrorType.UNKNOWN -> strings.unknown
        AuthErrorType.THIRD_PARTY_ERROR -> error.errorText
        AuthErrorType.VERIFICATION_FAILED -> strings.verificationFailed
        AuthErrorType.PASSWORD_IS_INVALID -> strings.passwordIsInvalid
        AuthErrorType.CAPTCHA_WAS_NOT_VERIFIED -> strings.captchaWasNotVerified
        AuthErrorType.CAPTCHA_NEED_REFRESH -> strings.captchaNeedRefresh
        AuthErrorType.CAPTCHA_V3_FAILED -> strings.captchaV3Failed
        AuthErrorType.ALREADY_REGISTERED -> strings.alreadyRegistered
        AuthErrorType.ALREADY_LOGGED_IN -> strings.alreadyLoggedIn
        AuthErrorType.REQUIRED_FIELDS_WAS_NOT_FILLED_IN -> strings.requiredFieldsWasNotFilledIn
        AuthErrorType.NO_PERMISSION -> strings.noPermission
        AuthErrorType.PASSWORD_DOES_NOT_MATCH_PATTERN -> strings.passwordDoesNotMatchPattern
        AuthErrorType.PASSWORD_DOES_NOT_MATCH -> strings.passwordsDoesNotMatch
        AuthErrorType.OK -> "OK"
    }
