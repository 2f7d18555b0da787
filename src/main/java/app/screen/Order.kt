/*
 * Holds an order's id, its mutable product list and insertion-ordered string parameters.
 */
package app.screen

data class Order(
    val orderId: String,
    val products: ArrayList<Product>,
    val params: LinkedHashMap<String, String>
)
