package common

/** A list holding [item] alone. */
fun singleItemList(item: Any?): List<Any?> = listOf(item)
