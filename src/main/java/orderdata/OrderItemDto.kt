package orderdata

/** One item of an order as the server sends it (mapped by CommonUtils.mapToOrderItems). */
data class OrderItemDto(val id: String, val barcode: String?, val name: String, val imageUrl: String?)
