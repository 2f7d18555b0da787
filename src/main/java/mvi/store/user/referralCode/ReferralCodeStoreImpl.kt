/*
 * Keeps the user's entered referral code in a state flow: loaded at start, on each login and on
 * refresh, and reset to idle on logout. A submitted code ends in an error state carrying the
 * server's code, or in an updated state followed by a reload.
 */
package mvi.store.user.referralCode

import feature.user.referralCode.domain.repository.ReferralCodeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

class ReferralCodeStoreImpl(
    private val repository: ReferralCodeRepository,
    private val cabinetStore: CabinetStore,
) : ReferralCodeStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val state = MutableStateFlow<ReferralCodeStore.State>(ReferralCodeIdle)

    init {
        scope.launch {
            // Loading before collecting covers a user who is already logged in when the store is
            // built.
            load()
            cabinetStore.effects.collect {
                when (it) {
                    CabinetLoggedInEffect -> load()
                    CabinetLoggedOutEffect -> state.value = ReferralCodeIdle
                }
            }
        }
    }

    /** The entered code shows as data (an empty one while none is entered); no login leaves the store idle. */
    private suspend fun load() {
        val result = repository.loadReferralCode()
        // Any other result, a failure included, leaves the store idle.
        state.value = if (result is Success<*> && result.data is ReferralData) ReferralCodeData(result.data as ReferralData) else ReferralCodeIdle
    }

    override fun accept(intent: ReferralCodeStore.Intent) {
        if (intent is RefreshIntent) scope.launch { load() }
        if (intent is SubmitCodeIntent) scope.launch {
            // A failure without a code becomes 0, which matches none of the refusal codes.
            when (val result = repository.applyReferralCode(intent.code)) {
                is Failure -> state.value = ReferralCodeError(result.code ?: 0)
                else -> {
                    // Updated lasts only until this reload replaces it.
                    state.value = ReferralCodeUpdated
                    load()
                }
            }
        }
    }
}
