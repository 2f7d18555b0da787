/*
 * Contract for the partnership form slot. Each text field and the agreement checkbox report
 * changes through their own callback, with onSubmit, onDismiss and a token-taking submit
 * alongside.
 */
package arora.multiplatform.components.application.contacts.partnership

import localization.PartnershipState
import state.StateHolder

interface PartnershipSlotComponent {
    val childSlot: StateHolder
    val state: PartnershipState

    fun onDismiss()
    fun setAgreed(isChecked: Boolean)
    fun onNameChanged(value: String)
    fun onPhoneChanged(value: String)
    fun onEmailChanged(value: String)
    fun onWebsiteChanged(value: String)
    fun onCommentChanged(value: String)
    fun onSubmit()

    /** Sends the form with the captcha's [token]. */
    fun submit(token: String)
}
