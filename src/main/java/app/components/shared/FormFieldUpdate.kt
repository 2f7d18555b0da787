package app.components.shared

import app.account.ProfileFormData
import app.referral.ReferralCodeState
import app.search.SearchModel

/** A text field's new [value] written into its screen's state; [kind] says which field. */
class FormFieldUpdate(private val value: String, private val kind: Int) : (Any?) -> Any {
    override fun invoke(state: Any?): Any = when (kind) {
        // The referral code sheet's code.
        1 -> (state as ReferralCodeState).copy(code = value)
        // The search field's text.
        25 -> (state as SearchModel).copy(searchText = value)
        // The profile form's email.
        28 -> (state as ProfileFormData).copy(email = value)
        else -> throw IllegalArgumentException("FormFieldUpdate kind $kind")
    }
}
