package mvi.store.cart

/** A cart as its unit counter reads it: lines, each with a quantity, some removed. */
interface CartState {
    val lines: List<Line>

    interface Line {
        val isRemoved: Boolean
        val quantity: Int
    }
}
