package orderhistory

/**
 * Состояние с загруженным списком заказов
 */
data class OrderItemsData(
    val items: ArrayList<OrderItem>,
    val orderQuantity: String
) : OrderState() {
    /**
     * Logged as Data(...) rather than the class name.
     */
    override fun toString(): String = "Data(items=$items, orderQuantity=$orderQuantity)"
}
