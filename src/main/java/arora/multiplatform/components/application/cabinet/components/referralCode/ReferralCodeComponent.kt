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

    /** The texts under the name the state mapping (app.ui.screens.StateMapper kind 5) reads. */
    val texts get() = getStrings()

    /** The texts, the typing and the save button under the names the referral code screen uses. */
    val model get() = getStrings()

    fun onCodeChanged(code: String) = updateCode(code)

    fun onCodeSaveButtonClicked() = submit()
}
