package content

/** A section's content: the items it shows, in order. */
data class ItemsContent(val items: List<Any?>)
