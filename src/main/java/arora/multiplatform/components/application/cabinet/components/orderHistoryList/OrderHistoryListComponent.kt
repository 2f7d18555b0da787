/*
 * Contract for the order history list: going back, plus per-order actions keyed by order id.
 */
package arora.multiplatform.components.application.cabinet.components.orderHistoryList

interface OrderHistoryListComponent {
    fun onBack()
    fun onOrderClick(orderId: String)
    fun onTrackOrder(orderId: String)
    fun onReorder(orderId: String)
}
