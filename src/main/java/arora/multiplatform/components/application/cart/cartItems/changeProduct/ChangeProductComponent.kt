package arora.multiplatform.components.application.cart.cartItems.changeProduct

import app.cart.ui3.ChangeProductAction
import changeproduct.ChangeProductState
import changeproduct.CurrentProduct
import kotlinx.coroutines.flow.StateFlow
import feature.nomenclature.api.Option

/**
 * The cart's change-product sheet (written from its callers: app.cart.ui3.ChangeProductSection,
 * ChangeProductAction, ComposableSlot kind 17): the products offered for the cart's current one,
 * their rows' buttons, the options' select, plus, minus and removal, and its close.
 */
interface ChangeProductComponent {
    val state: StateFlow<ChangeProductState>
    val currentProduct: CurrentProduct

    /** A row's add, remove and favorite buttons (ChangeProductAction.AddToCart and the rest). */
    fun onEvent(event: ChangeProductAction.Event)

    fun onOptionSelected(option: Option)
    fun onOptionIncreased(option: Option)
    fun onOptionDecreased(option: Option)
    fun onOptionRemoved(option: Option)

    fun onDismiss()
}
