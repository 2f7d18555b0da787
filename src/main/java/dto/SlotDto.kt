package dto

import image.Image2
import kotlinx.serialization.Serializable

/**
 * One slot of a slot product (a lunch's course) as the server sends it inside SlotProductDto.slots:
 * the dishes that can fill it in [ingredients].
 */
@Serializable
data class SlotDto(
    val id: String,
    val name: String,
    val weight: Double = 0.0,
    val active: Boolean = true,
    val image: Image2? = null,
    val ingredients: List<SlotIngredientDto> = emptyList(),
)

/** A dish that fills a slot: its price is added to the slot product's. */
@Serializable
data class SlotIngredientDto(
    val id: String,
    val name: String,
    val description: String? = null,
    val price: Double = 0.0,
    val image: Image2? = null,
)
