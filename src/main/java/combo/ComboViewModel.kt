package combo

import component.Resources
import modifiers.ModifierKey
import state.ViewModelState
import unnamed.CardProduct

/** A combo card's state, replaced whole on each update. */
interface ComboState

/** The combo card once loaded: its product, the chosen modifiers and the shown price. */
data class ComboContent(
    val product: CardProduct,
    val modifiers: Map<ModifierKey, Int> = emptyMap(),
    val formattedPrice: String = "",
) : ComboState

/** The combo card's view-model, as its reducer reads it: the state, the texts and the price of a choice. */
interface ComboViewModel {
    val stateValue: ViewModelState

    fun resources(): Resources

    fun calculatePrice(modifiers: Map<ModifierKey, Int>): Double
}
