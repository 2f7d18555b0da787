/*
 * Declares the order details contract, whose one action is close.
 */
package arora.multiplatform.components.application.features.order.orderDetails

interface OrderDetailsComponent {
    fun close()
}
