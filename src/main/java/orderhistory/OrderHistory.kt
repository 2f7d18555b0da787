package orderhistory

/** The user's orders as the history loads them: each order's lines, their positions and products. */
data class OrderHistory(val orders: List<Order>) {
    data class Order(val id: String, val date: String, val items: List<Item>)

    data class Item(val positions: List<Position>)

    data class Position(val products: List<Product>)

    data class Product(val name: String)
}
