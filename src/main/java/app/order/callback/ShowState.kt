/*
 * Holds the shown callback option, a disabled flag and localized strings as one ViewState.
 */
package app.order.callback

import app.localization.cart.CallbackStrings as Localization

internal data class ShowState(
    val isDisabled: Boolean,
    val callbackState: CallbackOption,
    val localization: Localization,
) : ViewState() {

    /**
     * Output is labelled Show rather than ShowState.
     */
    override fun toString(): String =
        "Show(isDisabled=$isDisabled, callbackState=$callbackState, localization=$localization)"
}
