package unnamed

/** The constructor product's screen state: [Data] or [Error]. */
sealed class CartModel
