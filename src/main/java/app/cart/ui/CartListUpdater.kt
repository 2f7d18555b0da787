/*
 * Changes the removable-ingredient list of a cart item by returning a changed copy with a new
 * list, leaving the input's list as it was. An instance is called as a function on the current
 * state; modes 0 and 1 act on a ConstructorProductDetailsData's base product, 2 and every other
 * value on a ProductData, so a mismatched mode fails the cast.
 */
package app.cart.ui

import app.productdetails.ProductData
import unnamed.ConstructorProductDetailsData
import app.cart.model.CartLine

// mode 0/1: add/remove on a constructor product's base product; 2/other: add/remove on a product
class CartListUpdater(val option: CartLine, val mode: Int): (Any?) -> Any? {


    override fun invoke(target: Any?): Any {
        when (mode) {
            0 -> {
                val cart = target as ConstructorProductDetailsData
                val baseProduct = cart.baseProduct
                // When the base product's list is null, a new list holding only the option is
                // used.
                val selected = baseProduct.selectedRemovableIngredients?.toMutableList() ?: mutableListOf()
                selected.add(option)
                val newBaseProduct = baseProduct.copy(selectedRemovableIngredients = selected)
                return cart.copy(baseProduct = newBaseProduct)
            }
            1 -> {
                val cart = target as ConstructorProductDetailsData
                val baseProduct = cart.baseProduct
                // If the list is null the remove is skipped, and the result gets an empty list
                // rather than null.
                val selected = baseProduct.selectedRemovableIngredients?.toMutableList()
                selected?.remove(option)
                val newBaseProduct = baseProduct.copy(selectedRemovableIngredients = selected ?: emptyList())
                return cart.copy(baseProduct = newBaseProduct)
            }
            2 -> {
                val product = target as ProductData
                return product.copy(
                    selectedRemovableIngredients = ArrayList(product.selectedRemovableIngredients).apply {
                        add(
                            option
                        )
                    }

                )
            }
            else -> {
                val product = target as ProductData
                val filteredSelected = ArrayList<CartLine>()
                // Every element equal to the option is dropped, unlike mode 1 where
                // MutableList.remove drops only the first match: [a, b, a] minus a gives [b] here.
                for(oldtem in product.selectedRemovableIngredients){
                    if(oldtem != option)
                        filteredSelected.add(oldtem)
                }
                return product.copy(selectedRemovableIngredients = filteredSelected)
            }
        }
    }
}
