package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One ingredient of a product's set as the server lists it. */
@Serializable
data class IngredientDto(@SerialName("ID") val id: String, @SerialName("Title") val title: String)
