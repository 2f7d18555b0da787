package order

/** A line of the order's fees: its label and its amount. */
data class FeeLine(val label: String, val fee: Double)
