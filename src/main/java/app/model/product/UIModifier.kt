package app.model.product

import kotlinx.serialization.Serializable

/** A modifier as the product screens show it: [price] its text, [priceValue] the sum it adds, [valueMax] how many of it at most (null: no limit). */
@Serializable
data class UIModifier(
    val id: String,
    val groupId: String,
    val name: String,
    val price: String,
    val priceValue: Double,
    val valueMax: Int?,
    val inStopList: Boolean,
    val image: String?,
) {
    // The product screen's rows read a modifier under these names: its group as the option it counts in.
    val optionId get() = groupId
    val imageUrl get() = image
    val amount get() = valueMax
}
