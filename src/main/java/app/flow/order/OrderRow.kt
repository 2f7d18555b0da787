/*
 * Label and value text, the shape of each row in BaseInfo and OrderPrice.
 */
package app.flow.order

data class OrderRow(
    val label: String,
    val value: String
)
