/*
 * Loaded variant of OrderState that holds everything the order screen shows. That covers the
 * titles, header rows, products, prices and the repeat and evaluate button labels; rating defaults
 * to null.
 */
package app.flow.order

data class OrderScreenData(
    val screenTitle: String,
    val title: String,
    val rating: OrderRow? = null, // TODO не используется. возможно удалить
    val baseInfo: BaseInfo,
    val products: ArrayList<OrderProduct>,
    val orderPrice: OrderPrice,
    val repeatOrderButton: String,
    val evaluateButton: String
) : OrderState() {
    /**
     * Prints as Data(...) instead of the class name, matching the Error(...) form of
     * OrderErrorState.
     */
    override fun toString(): String =
        "Data(screenTitle=$screenTitle, title=$title, rating=$rating, baseInfo=$baseInfo, products=$products, " +
            "orderPrice=$orderPrice, repeatOrderButton=$repeatOrderButton, evaluateButton=$evaluateButton)"
}
