package app.components.shared

import app.search.SearchModel

/** Puts a typed [value] into a form's state, by kind: 25 the search field's text. */
class FormFieldUpdate(private val value: String, private val kind: Int) : (Any?) -> Any {
    override fun invoke(state: Any?): Any = when (kind) {
        25 -> (state as SearchModel).copy(searchText = value)
        else -> error("form field $kind")
import app.referral.ReferralCodeState
/** A text field's new [value] written into its screen's state; [kind] says which field. */
class FormFieldUpdate(private val value: String, private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        // The referral code sheet's code.
        1 -> (state as ReferralCodeState).copy(code = value)
        else -> throw IllegalArgumentException("FormFieldUpdate kind $kind")
    }
}
