package app.cart

/** The points write-off slot's change by kind (RestaurantActionHandler's default kind passes 2): 2 opens the write-off. */
class StateCallback(private val kind: Int) : (Unit?) -> Unit? {
    override fun invoke(current: Unit?): Unit? = if (kind == 2) Unit else current
}

/** What runs once the write-off slot changed (kind 1): nothing more. */
class CartCallback(@Suppress("unused") private val kind: Int) : (Unit?, Unit?) -> Unit {
    override fun invoke(newConfiguration: Unit?, oldConfiguration: Unit?) = Unit
}
