package addresssheets

import app.velmeren.ui.AddressForm
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import suggests.AddressSuggests

/** The address editor's sheets' contents: its form slot's child and its suggestions slot's child. */
object AddressEditLambdas {
    @JvmField val formContent: (Any) -> Unit = { AddressForm(it as AddressFormComponent) }
    @JvmField val suggestsContent: (Any) -> Unit = { AddressSuggests(it as VelmeRenComponent) }
}
