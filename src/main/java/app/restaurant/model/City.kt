/*
 * A city reduced to its id and title, as CityDto.toCity builds it.
 */
package app.restaurant.model

data class City(
    val id: String,
    val title: String,
)
