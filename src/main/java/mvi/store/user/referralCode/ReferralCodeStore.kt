package mvi.store.user.referralCode

import kotlinx.serialization.Serializable
import kotlinx.coroutines.flow.StateFlow

/** The friend's referral code the user entered: loaded, and sent once with [SubmitCodeIntent]. */
interface ReferralCodeStore {
    val state: StateFlow<State>

    fun accept(intent: Intent)

    sealed interface State
    interface Intent
}

@Serializable
data class Referral(val code: String)

/** The user's referral: the friend's code already entered. */
@Serializable
data class ReferralData(val referral: Referral)

/** Nothing entered yet, or nobody logged in. */
object ReferralCodeIdle : ReferralCodeStore.State

data class ReferralCodeData(val data: ReferralData) : ReferralCodeStore.State

/** The server refused the code: 32 not found, 64 already used, 128 the user's own code. */
data class ReferralCodeError(val code: Int) : ReferralCodeStore.State

/** The code was taken. */
object ReferralCodeUpdated : ReferralCodeStore.State

data class SubmitCodeIntent(val code: String) : ReferralCodeStore.Intent

/** Load the user's referral again (the cabinet's banner asks when it is built). */
object RefreshIntent : ReferralCodeStore.Intent
