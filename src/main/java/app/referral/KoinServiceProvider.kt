/*
 * Lazily supplies one dependency from the referral code component's Koin scope, chosen by kind.
 */
package app.referral

import feature.application.localization.api.LocalizationProvider
import mvi.store.user.referralCode.ReferralCodeStore
import org.koin.core.component.get

class KoinServiceProvider(private val owner: ReferralCodeComponentImpl, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 yields the referral code store; any other kind gives the localization
            // provider.
            0 -> owner.get<ReferralCodeStore>()
            else -> owner.get<LocalizationProvider>()
        }
    }
}
