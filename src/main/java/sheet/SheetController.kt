package sheet

/** A bottom sheet that can be closed (promo.cart.LambdaAdapter kind 10). */
interface SheetController {
    fun close()
}
