/*
 * Turns cart UI events into state changes. Option and ingredient events pass store.updateCart an
 * updater whose mode number picks the type it casts to, while the count lambdas only build and
 * return a new ConstructorProductDetailsData copy.
 */
package app.cart.ui

import app.cart.model.CartLine
import app.model.product.UIOption
import app.components.shared.FormFieldUpdate
import unnamed.ConstructorProductDetailsData

class CartActionHandler(private val store: CartViewModel) {

    fun selectOption(selectedOption: UIOption) {
        store.updateCart(SelectedOptionUpdater(selectedOption, 0))
    }

    /**
     * Mode 1 removes the line from the base product's list; mode 0 below appends it.
     */
    val removeRemovableIngredient = { ingredient: CartLine ->
        store.updateCart(CartListUpdater(ingredient, 1))
    }

    val addRemovableIngredient = { ingredient: CartLine ->
        store.updateCart(CartListUpdater(ingredient, 0))
    }

    val activeOptionUpdater = { option: UIOption ->
        store.selectOption(option)
    }

    /**
     * Price is store.calculatePrice() times the new count, e.g. 5 with a count going from 2 to 3
     * gives 15; costLabel formats that same total.
     */
    val increiseCountValue2 = { pr: ConstructorProductDetailsData ->
        val currentCount = pr.baseProduct.count
        val newCount = currentCount + 1
        val localizedPrice = store.calculatePrice() * newCount
        pr.copy(baseProduct = pr.baseProduct.copy(count = newCount), price = localizedPrice, costLabel = store.state().priceFormatter().format(localizedPrice))
    }

    /**
     * From a count of 0 this yields -1 and a negative price.
     */
    val decreiseCountValue2 = { pr : ConstructorProductDetailsData ->
        val currentCount = pr.baseProduct.count
        val newCount = currentCount - 1
        val localizedPrice = store.calculatePrice() * newCount
        pr.copy(baseProduct = pr.baseProduct.copy(count = newCount), price = localizedPrice, costLabel =  store.state().priceFormatter().format(localizedPrice))
    }

    val updateDeliveryPlace = {value : String ->
        store.updateCart(FormFieldUpdate(value, 3))
    }

}
