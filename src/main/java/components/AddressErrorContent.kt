/*
 * Renders the address-selection error state: the error message when the component's current state
 * is an AddressSelectionError, and a button labelled with the return-to-menu text that calls the
 * component's refresh.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery.selector.AddressSelectionError
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent

/** The addresses did not load: the message, and back to the menu (the component's refresh). */
@Composable
fun AddressErrorContent(component: AddressSelectComponent) {
    Column(modifier = Modifier.padding(16.dp)) {
        (component.state.value as? AddressSelectionError)?.let { Text(it.message) }
        // The button is drawn whatever the state is; only the message depends on it.
        TextButton(onClick = component::refresh) { Text(component.addressMap.returnToMenu) }
    }
}
