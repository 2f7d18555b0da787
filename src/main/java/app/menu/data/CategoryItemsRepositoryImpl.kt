/*
 * Loads the entries of one menu group from the menu list endpoint and turns each raw entry into a
 * list item for display. The result passes two checks. A transport Failure is returned unchanged.
 * The response envelope is then unwrapped with toResult, and any Failure from that step is also
 * passed through. Each remaining entry becomes a Product if it carries product data, a BannerGroup
 * if it carries banners, or EmptyItem otherwise. The output list therefore keeps one element per
 * entry, in the server's order.
 */
package app.menu.data

import app.image.toPicture
import app.macros.toPositiveBounds
import app.mapping.mapToNamePairs
import app.mapping.mapToOrderItems
import app.nomenclature.ApiType
import app.nomenclature.slot.ProductImages
import app.tag.toTag
import app.util3.BannerGroup
import app.nomenclature.BannerItem
import app.util3.EmptyItem
import app.util3.ListItem
import app.util3.Product
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import core.network.api.ApiService
import network.model.AroraResponse
import dto.CategoryItemsResponse
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import model.Failure
import model.Result2
import model.Success

class CategoryItemsRepositoryImpl(
    private val api: ApiService
) : CategoryItemsRepository {
    
    /**
     * The groupId is sent as the query parameter and is also copied into every built Product as
     * categoryId, so each product records the group it was loaded from.
     */
    override suspend fun getCategoryItems(groupId: String): Result2<List<ListItem>> {
        val response = api.get(
            "api/json/menu/list",
            AroraResponse.serializer(CategoryItemsResponse.serializer()),
            mapOf("groupId" to groupId)
        )
        return when (response) {
            is Failure -> response
            is Success -> when (val result = response.data.toResult()) {
                is Failure -> result
                is Success -> Success(result.data.items.map { item ->
                    when {
                        // Product data is checked before banners, so an entry that carries both
                        // yields only the Product and its banners are dropped.
                        item.product != null -> {
                            val product = item.product
                            // Arguments are passed partly by name and partly by position. The
                            // unnamed ones (old price, the null after description, measure unit,
                            // code, rating, sort index) therefore depend on the Product
                            // constructor's parameter order. Missing values get defaults: rating
                            // becomes 0.0 and useOptionsDescription becomes false. For
                            // maxCountModifiers, a value of 5 stays 5 and 0 becomes null. For
                            // apiType, an index of -1 or one past the last entry fails getOrNull.
                            val result: ListItem = Product(
                                id = product.id,
                                name = product.name,
                                // Unknown type indexes fall back to Incorrect
                                apiType = ApiType.entries.getOrNull(product.apiType) ?: ApiType.Incorrect,
                                active = product.active,
                                inStopList = product.inStopList,
                                price = product.price,
                                priceModified = product.priceModified,
                                product.oldPrice,
                                isFavorite = product.isFavorite,
                                macros = toPositiveBounds(
                                    product.energy,
                                    product.proteins,
                                    product.fats,
                                    product.carbohydrates
                                ),
                                maxInCart = product.maxInCart,
                                stickers = product.stickers?.mapToOrderItems(),
                                options = product.options?.mapValues { it1 -> it1.value.map { dto -> u_2.V(dto) } },
                                images = ProductImages(
                                    product.normalImage.toPicture(),
                                    product.imageSmall.toPicture(),
                                    product.imageCombineMobile?.toPicture(),
                                    product.imageProductMobile?.toPicture()
                                ),
                                tags = product.tags?.map { t -> t.toTag() },
                                modifiersGroups = product.modifiersGroups?.map { u_2.Q(it) },
                                description = product.description,
                                null,
                                weight = product.weight,
                                product.measureUnit,
                                product.code,
                                ingredientsSet = product.ingredients?.map { i -> v_2.J(i) },
                                descriptionType = product.nutrition.mapToNamePairs(),
                                product.rating ?: 0.0,
                                product.sortIndex,
                                useOptionsDescription = product.useOptionsDescription ?: false,
                                // Zero means no limit
                                maxCountModifiers = product.maxCountModifiers?.takeIf { it != 0 },
                                personalProductMessage = product.personalProductMessage,
                                categoryId = groupId
                            )
                            // The explicit ListItem type on this value lets this branch produce
                            // the same element type as the BannerGroup and EmptyItem branches.
                            result
                        }
                        // The group's id comes from u_2.E() rather than from the response, and
                        // each banner in the entry becomes one BannerItem in the same order.
                        item.banners != null -> BannerGroup(
                            id = u_2.E(),
                            banners = item.banners.map {
                                // The mobile picture is read from imageDesktopMobile, while the
                                // desktop and tablet pictures map field to field. Link and texts
                                // are copied unchanged.
                                BannerItem(
                                    id = it.id,
                                    title = it.title,
                                    text = it.text,
                                    imageDesktop = it.imageDesktop.toPicture(),
                                    imageTablet = it.imageTablet.toPicture(),
                                    imageMobile = it.imageDesktopMobile.toPicture(),
                                    link = it.link
                                )
                            }
                        )
                        else -> EmptyItem
                    }
                })
            }
        }
    }
}
