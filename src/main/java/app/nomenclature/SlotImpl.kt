/*
 * Describes one slot and its options for the Slot interface; price comes from sortWeight, while
 * icon and options forward image and products.
 */
package app.nomenclature

import feature.nomenclature.api.Option
import feature.nomenclature.api.Slot
import media.Picture

data class SlotImpl(
    override val id: String,
    val sortWeight: Double,
    val isRequired: Boolean,
    override val name: String,
    val image: Picture?,
    val products: ArrayList<Option>?,
) : Slot {

    override val icon: Picture?
        get() = image

    override val price: Double
        get() = sortWeight

    override val options: List<Option>?
        get() = products
}
