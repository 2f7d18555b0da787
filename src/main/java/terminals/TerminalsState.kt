/*
 * Holds the terminal list, an optional active index, the index chosen from client state, and flags
 * for terminal change and single-restaurant mode.
 */
package terminals

import restaurant.RestaurantEntry

data class TerminalsState(
    @JvmField val terminals: List<RestaurantEntry>,
    @JvmField val activeTerminalIndex: Int?,
    val clientStateTerminalIndex: Int?,
    val isTerminalChangeEnabled: Boolean,
    val isSingleRestaurant: Boolean,
) {
    /**
     * The printed form is labeled Data(...) rather than with the class name, and it lists every
     * field.
     */
    override fun toString(): String =
        "Data(terminals=$terminals, activeTerminalIndex=$activeTerminalIndex, " +
            "clientStateTerminalIndex=$clientStateTerminalIndex, " +
            "isTerminalChangeEnabled=$isTerminalChangeEnabled, isSingleRestaurant=$isSingleRestaurant)"
}
