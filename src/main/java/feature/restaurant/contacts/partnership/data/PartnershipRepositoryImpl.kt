/*
 * Posts the partnership form as named parameters and turns the server's response into the result.
 */
package feature.restaurant.contacts.partnership.data

import core.network.api.ApiService
import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import kotlinx.serialization.builtins.serializer
import model.Failure
import model.Result2
import model.Success
import mvi.store.contacts.partnership.PartnershipRequest
import network.model.AroraResponse

class PartnershipRepositoryImpl(private val apiService: ApiService) : PartnershipRepository {
    /** Sent as the restaurant's partnership form; an empty comment is left out. */
    override suspend fun send(request: PartnershipRequest): Result2<String> {
        // Mutable so that the optional about field can be added afterwards.
        val params = mutableMapOf(
            "name" to request.name, "phone" to request.phone, "email" to request.email,
            "restaurant_name" to request.restaurantName, "restaurant_id" to request.restaurantId,
            "notify_type" to "partnership", "y-smart-captcha-response" to request.token,
        )
        // A comment of only spaces counts as empty too.
        if (request.comment.isNotBlank()) params["about"] = request.comment
        // A transport failure is returned as it is; otherwise the server's response decides the
        // result through toResult.
        return when (val response = apiService.post("ajax/send/answer/partnership", AroraResponse.serializer(String.serializer()), params = params)) {
            is Failure -> response
            is Success -> response.data.toResult()
        }
    }
}
