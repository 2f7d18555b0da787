package arora.multiplatform.components.application.cabinet.components.referralCode

import app.localization.profile.ReferralBannerStrings
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** The cabinet's referral banner: its texts and the slot of the referral code sheet it opens. */
interface ReferralBannerComponent {
    fun getState(): Value<ChildSlot<Any, Any>>

    fun getSettings(): ReferralBannerStrings

    fun onClose()

    fun onBack()

    fun requestPromoCode()
}
