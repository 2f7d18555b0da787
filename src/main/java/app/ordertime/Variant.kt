package app.ordertime

/** One order time choice (as soon as possible, or a specific time); [selected] when it can be picked. */
interface Variant {
    val selected: Boolean
}
