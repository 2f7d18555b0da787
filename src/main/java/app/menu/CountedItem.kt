package app.menu

/** An entry of the menu grid that can be counted into the cart: [count] is how many are in it. */
abstract class CountedItem(id: String, val count: Int) {
    open val productId: String = id

    /** How many of it the cart holds. */
    val countInCart: Int get() = itemCount()

    abstract fun itemCount(): Int
    abstract fun itemId(): String

    /** The item's key in a category's list (ScreenLambda's category item keys): its [itemId]. */
    fun key(): String = itemId()
}
