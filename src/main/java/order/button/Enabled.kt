/*
 * Button state for an order ready to be placed, with its price.
 */
package order.button

data class Enabled(
    val buttonTextType: ButtonTextType,
    val finalCalculatePrice: Double
) : OrderButtonState()
