package mvi.store.user.cabinet.changeMainContact

import autherrors.AuthError

/** A code was sent to the new phone; it has [codeLength] digits. */
data class CodeLengthReceived(val codeLength: Int) : ChangeMainContactStore.Effect

/** The resend countdown: seconds [remaining], null once it has run out. */
data class TimerUpdated(val remaining: Int?) : ChangeMainContactStore.Effect

data class SmsRequestFailed(val error: AuthError) : ChangeMainContactStore.Effect

data class ChangeContactFailed(val error: AuthError) : ChangeMainContactStore.Effect

/** The new phone is the main contact now. */
data object ContactChanged : ChangeMainContactStore.Effect
