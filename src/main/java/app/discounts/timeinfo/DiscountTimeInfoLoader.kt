package app.discounts.timeinfo

import discount.DiscountItem
import discount.Option2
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
        val result = owner.apiService.delete(
            path = "ajax/discounttimeinfov2",
            retType = AroraResponse.serializer(DiscountInfoDto.serializer()),
            null,
        )

        // A transport failure and a failed response body both pass through unchanged. Only a
        // success at both levels is mapped.
        return when (result) {
            is Success -> when (val response = result.value.toResult()) {
                is Success -> Success(
                    response.value.currentDiscounts.map {
                        DiscountItem(
                            id = it.id,
                            type = it.cell,
                            delta = it.notShowInMenu,
                            block = it.actionProductData.toDomainPlace(),
                            blockFrom = it.currentProductData.toDomainPlace(),
                            state = (it.timeEndSecTs * 1000).toDouble(),
                            main = it.currentProductOptionId,
                            change = it.productsInfo?.mapValues { (_, product) ->
                                Option2(product.id, product.price)
                            } ?: emptyMap(),
                            placeholders = it.currentProductOptionId,
                        )
                    }
                )

                is Failure -> response
            }

            is Failure -> result
        }
    }
}
