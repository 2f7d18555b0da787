package app.menu.fetch

import app.image.toPicture
import app.mapping.mapToNamePairs
import app.mapping.mapToOrderItems
import app.modifier.ModifierGroupType
import app.nomenclature.ModifierImpl
import app.nomenclature.ModifiersGroupImpl
import app.nomenclature.slot.ConstructorProductData
import app.nomenclature.slot.ProductImages
import app.nutrition.nutritionOf
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse
import product.modifier.group.ConstructorDto

/**
 * Fetches one constructor by id and maps it to ConstructorProductData. Request failures and failed
 * responses are both returned unchanged.
 */
suspend fun ModuleAppHolder.loadConstructor(constructorId: String): Result2<ConstructorProductData> {
    // The constructor DTO arrives inside an ApiResponse envelope, which is unwrapped by toResult
    // below.
    val serializer = ApiResponse.serializer(ConstructorDto.serializer())
    // Category images are always requested, and the flag is sent as the string "true".
    val params = mapOf(
        "constructorId" to constructorId,
        "loadCategoryImages" to "true"
    )
    return when (val result = apiService.get("api/json/menu/constructor", serializer, params)) {
        is Failure -> result
        is Success -> when (val response = result.value.toResult()) {
            is Failure -> response
            is Success -> {
                val constructorDto = response.value
                // In each category, imageSelected and ingredientsMin of 0.0 become null, and other
                // values are truncated by toInt (2.7 gives 2). typeRequire is used as an index
                // into ModifierGroupType.entries, so a value outside that range throws. A missing
                // minCount becomes 0 and a missing maxCount becomes 99.
                Success(
                    ConstructorProductData(
                        constructorDto.id,
                        constructorDto.name,
                        constructorDto.active,
                        constructorDto.description,
                        constructorDto.maxInCart,
                        constructorDto.price,
                        constructorDto.weight,
                        constructorDto.sortOrder,
                        constructorDto.measure,
                        constructorDto.isFavorite,
                        nutritionOf(
                            constructorDto.proteinsAmount,
                            constructorDto.fatAmount,
                            constructorDto.carbohydrateAmount,
                            constructorDto.energyAmount
                        ),
                        constructorDto.oldPrice,
                        constructorDto.priceInPoints,
                        // A zero limit means up to 99 modifiers
                        constructorDto.maxCountModifiers.let { if (it == 0) 99 else it },
                        constructorDto.bonusPrice,
                        constructorDto.inStock,
                        constructorDto.options?.let { u_2.W(it) },
                        constructorDto.categories.map { category ->
                            ModifiersGroupImpl(
                                category.id,
                                category.parentCategoryId,
                                category.name,
                                category.constructorCategoryModifiers.map { constructorModifier ->
                                    ModifierImpl(
                                        constructorModifier.id,
                                        constructorModifier.groupId,
                                        constructorModifier.name,
                                        constructorModifier.price,
                                        null,
                                        constructorModifier.priceModified,
                                        constructorModifier.isActive,
                                        constructorModifier.inStopList,
                                        constructorModifier.bigImage.toPicture(),
                                        constructorModifier.image.toPicture(),
                                        constructorModifier.recommended,
                                        null,
                                        constructorModifier.weight,
                                        constructorModifier.valueDefault,
                                        constructorModifier.valueMax
                                    )
                                },
                                category.image.toPicture(),
                                category.imageSelected?.takeIf { it != 0.0 }?.toInt(),
                                category.ingredientsMin?.takeIf { it != 0.0 }?.toInt(),
                                category.enableMaxLimit,
                                ModifierGroupType.entries[category.typeRequire],
                                category.minCount ?: 0,
                                category.maxCount ?: 99
                            )
                        },
                        constructorDto.isHit,
                        constructorDto.isRecommended,
                        constructorDto.link,
                        constructorDto.rules?.mapToOrderItems(),
                        constructorDto.names.mapToNamePairs(),
                        constructorDto.choices?.map { choiceDto -> v_2.J(choiceDto) },
                        constructorDto.maxInOrder,
                        constructorDto.priceInPoints,
                        ProductImages(
                            constructorDto.normalImage.toPicture(),
                            constructorDto.smallImage.toPicture(),
                            constructorDto.combineMobileImage?.toPicture(),
                            constructorDto.productMobileImage?.toPicture()
                        ),
                        constructorDto.personalProductMessage,
                        constructorDto.personalProductEnabled,
                        constructorDto.personalProductPrice,
                        constructorDto.note
                    )
                )
            }
        }
    }
}
