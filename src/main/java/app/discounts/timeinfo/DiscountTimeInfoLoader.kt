/*
 * Loads the current discount time info from the ajax/discounttimeinfov2 path and maps each current
 * discount into a DiscountItem. The request goes through owner.apiService, and then the response's
 * own toResult is unwrapped; a Failure from either step is returned unchanged.
 */
package app.discounts.timeinfo

import discount.DiscountItem
import discount.Option as Option2
import feature.restaurant.discountaggregator.data.DiscountAggregatorRepositoryImpl as AppSettingsDtoCompanion
import Oa.DiscountInfoDto
import mapper.toDomainPlace
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

class DiscountTimeInfoLoader(
    private val owner: AppSettingsDtoCompanion,
) {
    suspend fun load(): Result2<List<DiscountItem>> {
        // Passes the path, a serializer for the AroraResponse-wrapped DiscountInfoDto, and null as
        // the third argument.
        val result = owner.apiService.delete(
            path = "ajax/discounttimeinfov2",
            retType = AroraResponse.serializer(DiscountInfoDto.serializer()),
            null,
        )

        return when (result) {
            is Success -> when (val response = result.value.toResult()) {
                is Success -> Success(
                    response.value.currentDiscounts.map {
                        // timeEndSecTs is multiplied by 1000 before conversion to Double, so a
                        // value of 1700 becomes 1700000.0 milliseconds. A null productsInfo
                        // becomes an empty map, and currentProductOptionId fills both optionId and
                        // currentProductOptionId.
                        DiscountItem(
                            id = it.id,
                            cell = it.cell,
                            notShowInMenu = it.notShowInMenu,
                            actionProduct = it.actionProductData.toDomainPlace(),
                            currentProduct = it.currentProductData.toDomainPlace(),
                            timeEndMillis = (it.timeEndSecTs * 1000).toDouble(),
                            optionId = it.currentProductOptionId,
                            productsInfo = it.productsInfo?.mapValues { (_, product) ->
                                Option2(product.id, product.price)
                            } ?: emptyMap<String, Option2>(),
                            currentProductOptionId = it.currentProductOptionId,
                        )
                    }
                )

                is Failure -> response
            }

            is Failure -> result
        }
    }
}
