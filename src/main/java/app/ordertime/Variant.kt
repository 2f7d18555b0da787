package app.ordertime

/** One order time choice (as soon as possible, or a specific time); [selected] when it can be picked. */
interface Variant {
    val selected: Boolean
    val label: String
}

/** As soon as possible (OrderTimeContentMapper's). */
data class AsapVariant(override val label: String, override val selected: Boolean) : Variant

/** To a time the customer picks (OrderTimeContentMapper's). */
data class SpecificTimeVariant(override val label: String, override val selected: Boolean) : Variant
