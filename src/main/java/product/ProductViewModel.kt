package product

import component.Resources
import modifiers.ModifierKey
import modifiers.ProductOption
import state.ViewModelState

/** The product card's view-model, as its reducers read it: the state, the texts, and the price and items of a choice. */
interface ProductViewModel {
    val stateValue: ViewModelState

    fun resources(): Resources

    fun calculatePrice(option: ProductOption): Double

    fun calculatePrice(modifiers: Map<ModifierKey, Int>): Double

    fun selectedItems(option: ProductOption): List<Any?>

    fun selectedItems(modifiers: Map<ModifierKey, Int>): List<Any?>
}
