/*
 * Collects the referral code store's state for the code component, passing each value through a
 * mapper bound to that component.
 */
package app.referral

import app.base.StoreEventCollector
import app.ui.screens.StateMapper
import mvi.store.user.referralCode.ReferralCodeStore

class ReferralCodeStateCollector(
    private val owner: ReferralCodeComponentImpl
) {
    suspend operator fun invoke() {
        // Reading the lazy here resolves the store on first collection if nothing has yet.
        val storeState = (owner.referralCodeLazy.value as ReferralCodeStore).state
        storeState.collect(
            StateMapper(5, StoreEventCollector(5, owner), owner)
        )
    }
}
