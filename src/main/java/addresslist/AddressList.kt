package addresslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.delivery.selector.AddressItem
import app.tooltip.AddressFieldContent
import app.tooltip.TooltipBoxContent
import models.RestaurantItem

/**
 * The saved delivery addresses: each is the first commit's row (app.tooltip.AddressFieldContent) in
 * its tooltip; tapping one picks it ([onEdit]), its icon opens its actions: edit on the map
 * ([onSelect]) and delete after the question ([deleteDialogTitle], [deleteMessage] of its line),
 * which removes it ([onDelete]); [onAddAddress] adds a new one on the map.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun AddressList(
    title: String,
    subtitle: String,
    restaurantItem: RestaurantItem?,
    restaurantTitle: String,
    addAddressText: String,
    onRestaurantClick: () -> Unit,
    onAddAddress: () -> Unit,
    onSelect: (AddressItem) -> Unit,
    deleteDialogTitle: String,
    deleteDialogConfirm: String,
    deleteDialogCancel: String,
    deleteMessage: (String) -> String,
    onDelete: (AddressItem) -> Unit,
    addresses: List<AddressItem>,
    onEdit: (AddressItem) -> Unit,
    selectedAddress: AddressItem?,
    deliveryInfo: String?,
    isEditMode: Boolean,
) {
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        Text(text = subtitle, style = MaterialTheme.typography.labelMedium)
        RestaurantRow(restaurantTitle, restaurantItem, onRestaurantClick)
        deliveryInfo?.let { Text(it) }
        addresses.forEach { item ->
            val tooltipState = rememberTooltipState()
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { TooltipBoxContent(tooltipState, item) },
                state = tooltipState,
            ) {
                // The component's names are crossed: its editAddress ([onEdit]) picks the address,
                // its selectAddress ([onSelect]) opens it on the map.
                AddressFieldContent(
                    item, scope, tooltipState, onEdit, selectedAddress, onSelect, deleteMessage,
                    "✎", deleteDialogConfirm, deleteDialogTitle, deleteDialogCancel, onDelete,
                )
            }
        }
        TextButton(onClick = onAddAddress) { Text(addAddressText) }
    }
}

/** No saved address yet: the restaurant and a way to add the first address. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EmptyAddressList(
    title: String,
    subtitle: String,
    restaurantItem: RestaurantItem?,
    restaurantTitle: String,
    deliveryInfo: String?,
    onRestaurantClick: () -> Unit,
    emptyListText: String,
    onAddAddress: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        RestaurantRow(restaurantTitle, restaurantItem, onRestaurantClick)
        deliveryInfo?.let { Text(it) }
        TextButton(onClick = onAddAddress) { Text(emptyListText) }
    }
}

@Composable
private fun RestaurantRow(restaurantTitle: String, restaurantItem: RestaurantItem?, onClick: () -> Unit) {
    if (restaurantItem != null) {
        Text(text = restaurantTitle + restaurantItem.name, modifier = Modifier.clickable(onClick = onClick).padding(vertical = 8.dp))
    }
}
