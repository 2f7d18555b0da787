package orders

/** One item of an order with its image (CommonUtils.mapToOrderItems). */
data class OrderItem(val id: String, val barcode: String?, val name: String, val imageUrl: String)
