/*
 * Declares a single no-argument back callback and nothing else.
 */
package arora.multiplatform.components.application.order.createOrder

interface OrderComponent {
    fun onBack()
}
