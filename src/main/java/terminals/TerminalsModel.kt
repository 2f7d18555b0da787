package terminals

import restaurant.RestaurantEntry

/** The terminal picker: the terminal ids of its last list, to tell which ones are new. */
interface TerminalsComponent {
    var knownIds: Set<String>
}

/** What the terminal picker shows. */
sealed interface TerminalsModel

/** The terminals offered and the one selected. */
data class TerminalsData(val items: List<RestaurantEntry>, val selected: RestaurantEntry?) : TerminalsModel
