package arora.multiplatform.components.application.features.order.lastOrder

import value.StateHolder

/**
 * State is read as a StateHolder; reorder takes no arguments.
 */
interface LastOrderComponent {
    fun getState(): StateHolder
    fun reorder()

    /** The card's button: the order's details. */
    fun onDetailsClicked()
}
