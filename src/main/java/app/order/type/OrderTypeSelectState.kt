package app.order.type

import app.topbar.BackTopBar

data class OrderTypeSelectState(
    val emptyInfo: String,
    val orderTypes: List<OrderTypeItem>,
    val activeType: BackTopBar,
    val loading: Boolean,
    val averageDeliveryTime: String?,
    val orderTime: String?,
) : Model() {
    /** [loading], as the order type switch reads it when it copies the state. */
    val isLoading get() = loading

    /**
     * Printed as "Data(...)" rather than the class name, listing every field.
     */
    override fun toString(): String =
        "Data(emptyInfo=$emptyInfo, orderTypes=$orderTypes, activeType=$activeType, loading=$loading, averageDeliveryTime=$averageDeliveryTime, orderTime=$orderTime)"
}
