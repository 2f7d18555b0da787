package app.menu.fetch

import androidx.media3.common.audio.b_2
import apitype.ApiType
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import model.Failure
import common.Result
import model.Success
import dto.SlotProductDto
import images.picture
import mappers.map
import mappers.mapIngredients
import nutrition.toPositiveBounds
import app.nomenclature.slot.DetailSlotProduct
import app.nomenclature.slot.ProductImages
import response.ApiResponse
import app.nomenclature.SlotImpl
import tags.fromDto

/**
 * Loads one slot product by slotId and maps the response into the DetailSlotProduct domain model.
 */
class SlotMenuLoader(
    private val repository: MenuRepository,
    private val slotId: String
) {
    /**
     * Two failure layers pass through unchanged: a transport Failure and a Failure from the
     * response envelope's toResult. Only when both succeed is the DTO mapped.
     */
    suspend fun load(): Result<DetailSlotProduct> {
        // The slot id is sent in the data map, not encoded into the query path.
        val httpResult = repository.api.delete(
            path = "api/json/menu/slot",
            retType = ApiResponse.serializer(SlotProductDto.serializer()),
            params = mapOf("slotId" to slotId)
        )
        // The outer result is the HTTP call; the inner one is the API envelope it carries.
        return when (httpResult) {
            is Success -> httpResult.value.toResult().let { innerResult ->
                when (innerResult) {
                    is Success -> with(innerResult.value) {
                        // Nullable DTO collections such as stickers, options, tags, modifier
                        // groups and ingredient sets stay null rather than becoming empty. Slots
                        // and their ingredients are mapped without null checks.
                        Success(
                            DetailSlotProduct(
                                id = id,
                                name = name,
                                // Indices outside the known API types fall back to Incorrect
                                productApiType = ApiType.values().getOrNull(productApiType) ?: ApiType.Incorrect,
                                active = active,
                                inStopList = inStopList,
                                priceModified = priceModified,
                                priceInPoints = priceInPoints,
                                price = price,
                                favorite = favorite,
                                bounds = toPositiveBounds(proteinsAmount, fatAmount, carbohydrateAmount, carbohydrateAmount),
                                maxInCart = maxInCart,
                                stickers = stickers?.map(),
                                options = options?.let { u_2.W(it) },
                                tags = tags?.map { it.fromDto() },
                                calculateProductGroups = modifiersGroups?.map { b_2.Q(it) },
                                descriptionType = descriptionType,
                                weight = weight,
                                ingredients = ingredients,
                                images = ProductImages(
                                    normal = normalImage.picture(),
                                    small = smallImage.picture(),
                                    combined = combineMobileImage.picture(),
                                    product = productMobileImage.picture()
                                ),
                                ingredientsSet = ingredientsSet?.map { v_2.J(it) },
                                removableIngredients = removableIngredients.mapIngredients(),
                                sortOrder = sortOrder,
                                productGroups = slots.map {
                                    // Slot ingredients go through the same v_2.J mapping as
                                    // ingredientsSet, so both lists hold the same element type.
                                    SlotImpl(
                                        name = it.name,
                                        weight = it.weight,
                                        active = it.active,
                                        id = it.id,
                                        image = it.image.picture(),
                                        ingredients = it.ingredients.map { v_2.J(it) }
                                    )
                                },
                                pointsPrice = priceInPoints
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
