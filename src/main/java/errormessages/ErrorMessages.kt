package errormessages

import app.holder.CommonUtils
import app.localization.auth.AuthErrorsStrings
import autherrors.AuthError

/** The text shown for [error]: the localized one of its kind (CommonUtils.getErrorMessage). */
fun formatErrorMessage(error: AuthError, strings: AuthErrorsStrings): String = CommonUtils.getErrorMessage(error, strings)
