/*
 * Fetches one slot product from the menu API for a given slotId and turns its DTO into a
 * DetailSlotProduct. The request result and the ApiResponse envelope (unwrapped by toResult) form
 * two layers of Result2, and only a Success at both layers is mapped. The product's raw slot
 * elements are decoded with the lenient file-level slotJson and become ProductSlot entries ordered
 * by their position.
 */
package app.menu.fetch

import nomenclature.ApiType
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import model.Failure
import model.Result2
import model.Success
import dto.SlotDto
import dto.SlotProductDto
import app.image.toPicture
import app.macros.toPositiveBounds
import app.nomenclature.slot.DetailSlotProduct
import app.nomenclature.slot.ProductImages
import app.nomenclature.slot.ProductSlot
import app.nomenclature.slot.SlotOption
import app.nomenclature.slot.SlotOptionImages
import kotlinx.serialization.json.Json
import network.model.ApiResponse
import picture.Picture

/**
 * Holds the repository whose apiService sends the request and the id sent as slotId; every load
 * call makes a new request and keeps no state between calls.
 */
class SlotMenuLoader(
    private val repository: ModuleAppHolder,
    private val slotId: String
) {
    /**
     * Suspends while the request runs and returns either Success with the mapped product or the
     * first Failure it meets.
     */
    suspend fun load(): Result2<DetailSlotProduct> {
        // slotId is the only parameter sent, and the body is read as an ApiResponse wrapping a
        // SlotProductDto.
        val httpResult = repository.apiService.delete(
            path = "api/json/menu/slot",
            retType = ApiResponse.serializer(SlotProductDto.serializer()),
            params = mapOf("slotId" to slotId)
        )
        // The outer Failure covers the request itself and the inner one comes from the server's
        // envelope; either is returned unchanged without building a product.
        return when (httpResult) {
            is Success -> httpResult.value.toResult().let { innerResult ->
                when (innerResult) {
                    is Success -> with(innerResult.value) {
                        // Nullable lists are copied into new ArrayLists and stay null when absent,
                        // removableIngredients becomes empty when null, and the four image fields
                        // are grouped into ProductImages. Each raw slot element is decoded as a
                        // SlotDto, and its list position becomes sortOrder, so the first slot gets
                        // 0 and the third gets 2. When a slot's image gives no picture,
                        // Picture("") is used as its icon and as each option's fallback image.
                        // calcMinPriceModified is always null here.
                        Success(
                            DetailSlotProduct(
                                id = id,
                                name = name,
                                // Indices outside the known API types fall back to Incorrect
                                apiType = ApiType.values().getOrNull(productApiType) ?: ApiType.Incorrect,
                                active = active,
                                inStopList = inStopList,
                                priceModified = priceModified,
                                priceInPoints = priceInPoints,
                                price = price,
                                favorite = isFavorite,
                                macros = toPositiveBounds(energyAmount, proteinsAmount, fatAmount, carbohydrateAmount),
                                maxInCart = maxInCart,
                                stickers = stickers?.let { ArrayList(it) },
                                options = options?.let { u_2.W(it) },
                                tags = tags?.let { ArrayList(it) },
                                modifiersGroups = modifiersGroups?.let { ArrayList(it) },
                                descriptionType = descriptionType,
                                weight = weight,
                                description = description,
                                groupId = groupId,
                                images = ProductImages(
                                    normalImage.toPicture(),
                                    smallImage.toPicture(),
                                    combineMobileImage.toPicture(),
                                    productMobileImage.toPicture()
                                ),
                                ingredientsSet = ingredientsSet?.let { ArrayList(it) },
                                removableIngredients = removableIngredients.orEmpty(),
                                slots = slots.map { slotJson.decodeFromJsonElement(SlotDto.serializer(), it) }.mapIndexed { index, it ->
                                    // A slot's dishes are its options; a dish without a picture
                                    // shows the slot's.
                                    ProductSlot(
                                        id = it.id,
                                        name = it.name,
                                        icon = it.image.toPicture() ?: Picture(""),
                                        options = it.ingredients.map { dish ->
                                            SlotOption(dish.id, dish.name, dish.description, dish.price, SlotOptionImages(dish.image.toPicture(), it.image.toPicture() ?: Picture("")))
                                        },
                                        sortOrder = index,
                                    )
                                },
                                calcMinPriceModified = null
                            )
                        )
                    }
                    is Failure -> innerResult
                }
            }
            is Failure -> httpResult
        }
    }
}

/** Reads a slot of the slot product's raw list; fields the app does not use are skipped. */
private val slotJson = Json { ignoreUnknownKeys = true }
