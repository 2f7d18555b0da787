package dto

import image.Image2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** One option of a product (a size, say) as the server lists it; see [OptionDtoSerializer] for the keys. */
@Serializable(with = OptionDtoSerializer::class)
data class OptionDto(
    val id: String,
    val active: Boolean,
    val inStopList: Boolean,
    val title: String,
    val name: String,
    val description: String?,
    val modifierGroups: List<ModifierGroupDto>?,
    val productDescription: String?,
    val isDefault: Boolean,
    val price: Double,
    val priceInPoints: Double,
    val weight: Double,
    val smallImage: Image2,
    val bigImage: Image2?,
    val energyAmount: Double?,
    val proteinsAmount: Double?,
    val fatAmount: Double?,
    val carbohydrateAmount: Double?,
    val measure: Int?,
    val quantity: Double?,
    val sWeight: Int?,
) {
    // The names the top purchased tab (app.ui.screens.StateMapper kind 7) reads.
    val imageUrl get() = smallImage.url
    val isAvailable get() = !inStopList
    val isHidden get() = !active

    companion object {
        /** Element serializers by descriptor index; only the modifier groups (6) are needed lazily. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(21).also {
            it[6] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ModifierGroupDtoSerializer) }
        }
    }
}
