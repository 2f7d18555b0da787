/*
 * Holds one modifier option read from PascalCase JSON keys; no property has a default, so every
 * key is required.
 */
package product.modifier.group

import app.image.Image2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name, not the class's own name, identifies the type wherever it is serialized
 * polymorphically.
 */
@Serializable
@SerialName("feature.nomenclature.product.data.dto.DefaultProductModifierDto")
data class DefaultProductModifierDto(
    @SerialName("Price")
    val price: Double,

    @SerialName("PriceModified")
    val priceModified: Double,

    @SerialName("ValueMax")
    val valueMax: Int,

    @SerialName("Title")
    val title: String,

    @SerialName("InStopList")
    val inStopList: Boolean,

    @SerialName("ValueDefault")
    val valueDefault: Int,

    @SerialName("SWeight")
    val sortWeight: Int,

    @SerialName("ID")
    val id: String,

    @SerialName("Image")
    val image: Image2,

    @SerialName("ValueMin")
    val valueMin: Int
) {
    companion object
}
