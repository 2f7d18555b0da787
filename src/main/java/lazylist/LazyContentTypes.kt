package lazylist

/** The content types the lazy lists give their items by index, so items of a type reuse each other's layout. */
object LazyContentTypes {
    val TIME_RANGE: (Int) -> Any? = { "timeRange" }
}
