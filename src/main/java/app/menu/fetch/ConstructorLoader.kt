/*
 * Requests a single constructor from the menu endpoint and turns the returned ConstructorDto into
 * the app's Constructor model. Control passes two Result2 checks: first the transport result of
 * apiService.get, then the ApiResponse envelope unwrapped by toResult. Only when both succeed is
 * the DTO mapped. The mapping uses the holder's apiService and the file-level categoryJson, which
 * decodes each raw category element on its own, while nutrition values go through toPositiveBounds
 * and images through toPicture.
 */
package app.menu.fetch

import app.image.toPicture
import app.macros.toPositiveBounds
import app.nomenclature.ModifiersGroupImpl
import app.nomenclature.slot.Constructor
import app.nomenclature.slot.ProductImages
import catalog.ModifierGroupType
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import dto.CategoryDto
import kotlinx.serialization.json.Json
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse
import product.modifier.group.ConstructorDto

/** The categories come as raw JSON in the constructor's answer; keys the app does not read are skipped. */
private val categoryJson = Json { ignoreUnknownKeys = true }

/**
 * Fetches one constructor by id and maps it to Constructor. Request failures and failed
 * responses are both returned unchanged.
 */
suspend fun ModuleAppHolder.loadConstructor(constructorId: String): Result2<Constructor> {
    // The body is decoded as ApiResponse wrapping ConstructorDto, so the payload is reached only
    // after toResult succeeds.
    val serializer = ApiResponse.serializer(ConstructorDto.serializer())
    // Both values are passed as strings, so the flag is sent as the text "true" rather than a
    // boolean.
    val params = mapOf(
        "constructorId" to constructorId,
        "loadCategoryImages" to "true"
    )
    // The outer when returns a transport Failure as is and the inner when returns the Failure from
    // the envelope, so the caller cannot tell from the type which stage failed.
    return when (val result = apiService.get("api/json/menu/constructor", serializer, params)) {
        is Failure -> result
        is Success -> when (val response = result.value.toResult()) {
            is Failure -> response
            is Success -> {
                // Most fields are copied one to one. The options map drops null values before the
                // non-null assertion, so that assertion cannot throw. The list fields are copied
                // into new ArrayLists, a null removableIngredients becomes empty, and
                // calcMinPriceModified is set to null here. Null category elements are skipped by
                // filterNotNull, but an element that does not match CategoryDto makes
                // decodeFromJsonElement throw instead of returning a Failure.
                val constructorDto = response.value
                // In each category (a CategoryDto), ingredientsMin and ingredientsMax of 0.0 become
                // null, and other values are truncated by toInt (2.7 gives 2). typeRequire is used as
                // an index into ModifierGroupType.entries, so a value outside that range throws. A
                // missing minCount becomes 0 and a missing maxCount becomes 99.
                Success(
                    Constructor(
                        id = constructorDto.id,
                        name = constructorDto.name,
                        active = constructorDto.active,
                        description = constructorDto.description,
                        productApiType = constructorDto.productApiType,
                        price = constructorDto.price,
                        weight = constructorDto.weight,
                        maxInCart = constructorDto.maxInCart,
                        groupId = constructorDto.groupId,
                        canReName = constructorDto.canReName,
                        macros = toPositiveBounds(
                            constructorDto.energyAmount,
                            constructorDto.proteinsAmount,
                            constructorDto.fatAmount,
                            constructorDto.carbohydrateAmount
                        ),
                        priceInPoints = constructorDto.priceInPoints,
                        priceModified = constructorDto.priceModified,
                        // A zero limit means up to 99 modifiers
                        maxCountModifiers = constructorDto.maxCountModifiers.let { if (it == 0) 99 else it },
                        quantity = constructorDto.quantity,
                        useIngredientsRatherDescriptions = constructorDto.useIngredientsRatherDescriptions,
                        options = constructorDto.options?.let { options -> u_2.W(options.filterValues { it != null }.mapValues { it.value!! }) },
                        modifiersGroups = constructorDto.categories.filterNotNull().mapTo(ArrayList()) { element ->
                            val category = categoryJson.decodeFromJsonElement(CategoryDto.serializer(), element)
                            // Arguments are passed by position, so reordering them would give
                            // values to other parameters. Example: ingredientsMin 0.0,
                            // ingredientsMax 3.0, typeRequire 1 and no counts give null, 3,
                            // entries[1], 0 and 99.
                            ModifiersGroupImpl(
                                category.id,
                                category.parentCategoryId,
                                category.name,
                                category.constructorCategoryModifiers.map { constructorModifier -> u_2.V(constructorModifier) },
                                category.image.toPicture(),
                                category.ingredientsMin?.takeIf { it != 0.0 }?.toInt(),
                                category.ingredientsMax?.takeIf { it != 0.0 }?.toInt(),
                                category.enableMaxLimit,
                                ModifierGroupType.entries[category.typeRequire],
                                category.minCount ?: 0,
                                category.maxCount ?: 99
                            )
                        },
                        inStopList = constructorDto.inStopList,
                        isFavorite = constructorDto.isFavorite,
                        noOrderTypeReasonText = constructorDto.noOrderTypeReasonText,
                        stickers = constructorDto.stickers?.toCollection(ArrayList()),
                        removableIngredients = constructorDto.removableIngredients.orEmpty(),
                        ingredientsSet = constructorDto.ingredientsSet?.toCollection(ArrayList()),
                        descriptionType = constructorDto.descriptionType,
                        calcMinPriceModified = null,
                        images = ProductImages(
                            constructorDto.normalImage.toPicture(),
                            constructorDto.smallImage.toPicture(),
                            constructorDto.combineMobileImage?.toPicture(),
                            constructorDto.productMobileImage?.toPicture()
                        ),
                        link = constructorDto.link,
                        showTextInPriceButton = constructorDto.showTextInPriceButton,
                        measure = constructorDto.measure,
                        personalProductMessage = constructorDto.personalProductMessage
                    )
                )
            }
        }
    }
}
