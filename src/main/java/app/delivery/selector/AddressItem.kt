package app.delivery.selector

import feature.user.deliveryaddress.model.AddressModel

/**
 * One saved address in the select: its line ([label]), whether it can be chosen, why not ([text],
 * the tooltip of its row, app.tooltip.AddressFieldContent), the other-city warning, whether it lies
 * in the chosen restaurant's city ([inCity]) and the line its tooltip shows when it has no text
 * ([fallbackText], app.tooltip.TooltipBoxContent).
 */
data class AddressItem(
    val id: String,
    val label: String,
    val comment: String?,
    val isEnabled: Boolean,
    val text: String?,
    val otherCityText: String?,
    val inCity: Boolean,
    val fallbackText: String? = null,
) {
    val enabled: Boolean get() = isEnabled
}

/** The address as one line of the list. */
fun formatAddressLine(address: AddressModel): String = address.title
