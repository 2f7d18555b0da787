package arora.multiplatform.components.application.cabinet.components.referralCode

import app.localization.profile.ReferralCodeStrings
import app.referral.ReferralCodeState
import com.arkivanov.decompose.value.Value

/** The referral code sheet: the code typed so far and the sending of it. */
interface ReferralCodeComponent {
    val state: Value<ReferralCodeState>

    fun getStrings(): ReferralCodeStrings

    fun updateCode(code: String)

    fun submit()

    val model get() = state

    val texts get() = getStrings()
}
