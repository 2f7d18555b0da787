package model

/** How the order is received; [id] is the server's code (settings.orderTypes). */
enum class OrderType(val id: Int) {
    DELIVERY(0), PICKUP(1), IN_HALL(2), UNSELECTED(3);

    companion object {
        fun of(id: Int?): OrderType = entries.firstOrNull { it.id == id } ?: UNSELECTED
    }
}
