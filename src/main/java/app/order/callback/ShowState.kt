package app.order.callback

import app.compat.BaseMetadataDecoder
import localization.Localization

internal data class ShowState(
    val isDisabled: Boolean,
    val callbackState: BaseMetadataDecoder,
    val localization: Localization,
) : ViewState() {

    /**
     * Prints every field under the short name Show rather than ShowState.
     */
    override fun toString(): String =
        "Show(isDisabled=$isDisabled, callbackState=$callbackState, localization=$localization)"
}
