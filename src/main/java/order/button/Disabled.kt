/*
 * Button state for an order that cannot be placed, with its price.
 */
package order.button

data class Disabled(
    val buttonTextType: ButtonTextType,
    val finalCalculatePrice: Double
) : OrderButtonState()
