package app.components.shared

import app.account.ProfileFormData
import app.referral.ReferralCodeState
import app.search.SearchModel
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent
import modes.CustomMode

/** A text field's new [value] written into its screen's state; [kind] says which field. */
class FormFieldUpdate(private val value: String, private val kind: Int) : (Any?) -> Any {
    override fun invoke(state: Any?): Any = when (kind) {
        // The referral code sheet's code.
        1 -> (state as ReferralCodeState).copy(code = value)
        // The points write-off's typed amount, which chooses the custom amount.
        4 -> (state as WriteOffPointsComponent.Model).data.copy(customPoints = value, selectedPosition = CustomMode.instance)
        // The search field's text.
        25 -> (state as SearchModel).copy(searchText = value)
        // The profile form's email.
        28 -> (state as ProfileFormData).copy(email = value)
        else -> throw IllegalArgumentException("FormFieldUpdate kind $kind")
    }
}
