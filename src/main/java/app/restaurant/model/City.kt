package app.restaurant.model

import data.dto.restaurant.CityDto

data class City(
    val id: String,
    val title: String,
)

fun CityDto.toCity(): City = City(id = id, title = title)
