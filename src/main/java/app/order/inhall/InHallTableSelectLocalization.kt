/*
 * Pair of texts, title and button label, that InHallTableSelectComponentImpl exposes through
 * tables.
 */
package app.order.inhall

data class InHallTableSelectLocalization(
    val title: String,
    val buttonLabel: String,
)
