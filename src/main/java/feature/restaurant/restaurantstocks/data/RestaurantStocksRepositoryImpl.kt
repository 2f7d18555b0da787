/*
 * Fetches the active stocks with the filter and active query flags, decodes them as StockDto and
 * maps each one to a RestaurantStock.
 */
package feature.restaurant.restaurantstocks.data

import core.network.api.ApiService
import feature.restaurant.restaurantstocks.domain.model.RestaurantStock
import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** The stocks as api/json/action lists them (the running ones, as ActionListFetcher asks too). */
class RestaurantStocksRepositoryImpl(private val api: ApiService) : RestaurantStocksRepository {
    /**
     * A transport failure returns as it is; otherwise mapToResult passes the server's list to the
     * mapping below.
     */
    override suspend fun getRestaurantStocks(): Result2<List<RestaurantStock>> =
        when (val response = api.get("api/json/action", AroraResponse.serializer(ListSerializer(StockDto.serializer())), mapOf("filter" to "true", "active" to "true"))) {
            is Failure -> response
            is Success -> response.data.mapToResult { list ->
                list.map {
                    // Arguments go by position: a missing teaser becomes "", a blank promocode
                    // becomes null, status 1 means active (Status defaults to 1 when absent), and
                    // the image falls back to DefaultImage when Image is missing or "", then to
                    // "". A ShowInCarousel left out counts as true.
                    RestaurantStock(
                        it.id, it.title, it.teaser.orEmpty(), it.description, it.promocode?.takeIf(String::isNotBlank),
                        it.status == 1, it.showInCarousel, it.image?.takeIf(String::isNotEmpty) ?: it.defaultImage.orEmpty(),
                    )
                }
            }
        }
}

/** A stock as the server sends it. */
@Serializable
class StockDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("Teaser") val teaser: String? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("Promocode") val promocode: String? = null,
    @SerialName("Status") val status: Int = 1,
    @SerialName("ShowInCarousel") val showInCarousel: Boolean = true,
    @SerialName("Image") val image: String? = null,
    @SerialName("DefaultImage") val defaultImage: String? = null,
)
