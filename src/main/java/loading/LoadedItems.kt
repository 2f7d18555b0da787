package loading

/** A loaded list, as the recommendations' mapping (SwitchLambda kind 6) receives the recommended products. */
data class LoadedItems(val items: List<Any?>)
