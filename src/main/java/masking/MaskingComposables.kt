/*
 * Draws the order's customer section from a component's state. It subscribes to the component's
 * state, reads the recipient texts from the localization provider, and shows a title above three
 * outlined text fields. Each field shows a value from the state and passes every edit to a setter
 * on the component, so the text on screen changes only when the component updates its state.
 */
package masking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.productdetails4.AppGraph
import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import customer.OrderCustomerState
import feature.application.localization.api.LocalizationProvider

/** The checkout's customer section (ScreenContent's call; the first commit has no file for it): name, phone and e-mail, each edit sent to the component. */
@Composable
fun MaskingComposables(component: OrderCustomerComponent) {
    // The subscribed value is cast to OrderCustomerState, so a state of any other type throws
    // here.
    val state = component.state.subscribeAsState().value as OrderCustomerState
    val strings = AppGraph.koin().get<LocalizationProvider>().strings.recipient
    Column(Modifier.padding(16.dp)) {
        Text(strings.title, fontWeight = FontWeight.SemiBold)
        OutlinedTextField(state.name, component::setName, label = { Text(strings.nameLabel) }, isError = state.nameError)
        // Unlike the name and e-mail fields, the phone field is never marked as an error.
        OutlinedTextField(state.phone, component::setPhone, label = { Text(strings.phoneLabel) })
        OutlinedTextField(state.email, component::setAddress, label = { Text(strings.emailLabel) }, isError = state.emailError)
    }
}
