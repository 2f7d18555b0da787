package filters

/** What a filter row hands to its callback. */
interface FilterAction

/** A tapped found product in the filters: its kind ([position]) and id ([item]). */
class FilterClick(val position: Int, val item: String)
