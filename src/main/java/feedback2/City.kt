/*
 * Holds a city's id, its terminal id and its display title.
 */
package feedback2

data class City(
    val cityId: String,
    val terminalId: String,
    val title: String,
)
