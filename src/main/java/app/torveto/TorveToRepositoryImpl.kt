/*
 * Fetches the points the cart may spend and posts a write-off amount, each through ApiService.
 * Failures are returned unchanged, and a success's data is converted with toResult.
 */
package app.torveto

import cart.CartStatusResponse
import core.network.api.ApiService
import feature.user.torveTo.domain.repository.TorveToRepository
import model.Failure
import model.Success
import network.ApiResponse
import torveto.dto.TorveToDto

/** The cart's points: what may be written off (cart/points) and the write-off (cart/writeOffPoints). */
class TorveToRepositoryImpl(private val apiService: ApiService) : TorveToRepository {
    override suspend fun payPartially() =
        when (val result = apiService.get("cart/points", ApiResponse.serializer(TorveToDto.serializer()))) {
            is Failure -> result
            is Success -> result.data.toResult()
        }

    /**
     * The amount is sent as its Double string in the points parameter; for example, 150.0 goes as
     * "150.0".
     */
    override suspend fun setPartialAmount(amount: Double) =
        when (val result = apiService.post("cart/writeOffPoints", ApiResponse.serializer(CartStatusResponse.serializer()), params = mapOf("points" to amount.toString()))) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
