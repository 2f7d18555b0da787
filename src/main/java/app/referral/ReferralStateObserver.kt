/*
 * For the banner, asks the referral code store to refresh, then collects its state through a
 * mapper into the banner's event collector.
 */
package app.referral

import app.base.StoreEventCollector
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.referralCode.RefreshIntent

class ReferralStateObserver(
    private val component: ReferralBannerComponentImpl
) {
    /**
     * The refresh is accepted before collection starts, and both calls go to the same lazily
     * resolved store.
     */
    suspend operator fun invoke() {
        (component.referralCodeLazy.value as ReferralCodeStore).accept(RefreshIntent)
        (component.referralCodeLazy.value as ReferralCodeStore).state.collect(
            StoreStateMapper(StoreEventCollector(4, component), 0)
        )
    }
}
