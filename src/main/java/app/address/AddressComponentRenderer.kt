/*
 * Holds two composable function values, one rendering an address form component and one rendering
 * a suggestions component, so callers can pass these renderers around as values.
 */
package app.address

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import app.velmeren.ui.AddressForm
import suggests.AddressSuggests

internal object AddressComponentRenderer {
    val FORM: @Composable (AddressFormComponent) -> Unit = { formComponent ->
        AddressForm(formComponent)
    }
    val SUGGESTS: @Composable (VelmeRenComponent) -> Unit = { searchComponent ->
        AddressSuggests(searchComponent)
    }
}
