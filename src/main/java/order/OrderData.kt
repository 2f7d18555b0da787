package order

/** The order's develop-donate choice, as promo.cart.LambdaAdapter kind 21 puts it into [OrderData]. */
interface DonateState

/** The order's data that promo.cart.LambdaAdapter kind 21 copies with a new [donateState]. */
data class OrderData(val donateState: DonateState)
