package addresslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.delivery.selector.AddressItem
import models.RestaurantItem

/**
 * The saved delivery addresses: tapping one picks it ([onEdit]), its delete asks first
 * ([deleteMessage] of its line) and then removes it ([onDelete]); [onAddAddress] adds a new one on
 * the map; its pencil opens it on the map to edit ([onSelect]).
 */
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
    val deleting = remember { mutableStateOf<AddressItem?>(null) }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The question comes first, so its confirm is the first "delete" on the screen.
        deleting.value?.let { item ->
            Text(text = deleteDialogTitle, fontWeight = FontWeight.SemiBold)
            Text(text = deleteMessage(item.text))
            Row {
                TextButton(onClick = { deleting.value = null; onDelete(item) }) { Text(deleteDialogConfirm) }
                TextButton(onClick = { deleting.value = null }) { Text(deleteDialogCancel) }
            }
        }
        Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        Text(text = subtitle, style = MaterialTheme.typography.labelMedium)
        RestaurantRow(restaurantTitle, restaurantItem, onRestaurantClick)
        deliveryInfo?.let { Text(it) }
        addresses.forEach { item ->
            Row {
                Column(modifier = Modifier.clickable(enabled = item.isEnabled) { onEdit(item) }.padding(vertical = 8.dp)) {
                    Text(
                        text = item.text,
                        fontWeight = if (item.id == selectedAddress?.id) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    item.statusText?.takeIf { it.isNotEmpty() }?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                    item.otherCityText?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                }
                TextButton(onClick = { onSelect(item) }) { Text("✎") }
                TextButton(onClick = { deleting.value = item }) { Text(deleteDialogConfirm) }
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
