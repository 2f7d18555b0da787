package app.delivery.selector

import feature.user.deliveryaddress.model.AddressModel

/**
 * One saved address in the select: its line, whether it can be chosen, why not ([statusText]),
 * the other-city warning, whether it lies in the chosen restaurant's city ([inCity]) and the line
 * its tooltip shows when it has no text ([fallbackText], app.tooltip.TooltipBoxContent).
 */
data class AddressItem(
    val id: String,
    val text: String,
    val comment: String?,
    val isEnabled: Boolean,
    val statusText: String?,
    val otherCityText: String?,
    val inCity: Boolean,
    val fallbackText: String? = null,
)

/** The address as one line of the list. */
fun formatAddressLine(address: AddressModel): String = address.title
