package app.cart

/** The cart's loading flag, which MappingLambda's kinds 10 and 11 set. */
data class CartState(val isLoading: Boolean)
