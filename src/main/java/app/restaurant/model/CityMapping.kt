/*
 * Copies a server city's id and title into a City, the only two fields it has.
 */
package app.restaurant.model

import data.dto.restaurant.CityDto

fun CityDto.toCity(): City = City(id = id, title = title)
