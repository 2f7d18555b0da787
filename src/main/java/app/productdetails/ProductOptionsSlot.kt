/*
 * Backs the product option picker by keeping the offered options and the current pick in a state
 * holder whose title comes from injected localization strings. Picking an option first stores it
 * in that state, then hands it to the caller's callback. Cancelling only forwards to the cancel
 * callback.
 */
package app.productdetails

import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent
import app.model.product.UIOption
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import serialization.models.ProductOptionsStrings
import state.stateHolderOf as mutableStateHolder
import values.StateHolder

internal class ProductOptionsSlot(
    override val options: Map<UINestedOption, UIOption>?,
    selectedOption: UIOption?,
    private val onOptionSelected: (UIOption) -> Unit,
    private val onSecondaryAction: (AVLodyaSecondaryActionType?) -> Unit,
    private val onCancel: () -> Unit
) : ProductOptionsSlotComponent, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()

    /**
     * Declared before _state so it is already set when _state's initializer reads its title.
     */
    private val strings: ProductOptionsStrings = localizationProvider.strings.productOptions

    override fun localization(): ProductOptionsStrings = strings

    private val _state = mutableStateHolder(
        Data(
            options = options,
            selectedOption = selectedOption,
            title = strings.title
        )
    )

    override val state: StateHolder<Data> = _state

    override fun onOptionSelected(selectedOption: UIOption) {
        with(_state) {
            val current = value
            // The copy keeps the options and title and changes only the selection.
            value = current.copy(
                selectedOption = selectedOption
            )
        }
        // Runs after the state update, so the caller is called with the new selection already
        // held.
        onOptionSelected.invoke(selectedOption)
    }

    override fun cancel() {
        onCancel.invoke()
    }
}
