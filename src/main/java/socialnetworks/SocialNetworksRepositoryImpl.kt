/*
 * Fetches the restaurant's links from the API and turns them into social network models, passing
 * either a request failure or a failure inside the response on as RResult.Failure.
 */
package socialnetworks

import app.configuration.dto.ContactLinks
import core.network.api.ApiService
import feature.restaurant.socialnetworks.domain.model.SocialNetwork
import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Success
import module.common.utils.RResult
import network.model.AroraResponse

class SocialNetworksRepositoryImpl(private val apiService: ApiService) : SocialNetworksRepository {
    /** The links of type "link" are the restaurant's own site; every other type is a social network. */
    override suspend fun getSocialNetworks(): RResult<List<SocialNetwork>> =
        when (val response = apiService.get("api/json/socialNetworks", AroraResponse.serializer(ListSerializer(ContactLinks.serializer())))) {
            is Failure -> RResult.Failure(response.message)
            is Success -> when (val result = response.data.toResult()) {
                is Failure -> RResult.Failure(result.message)
                is Success -> RResult.Success(
                    result.data.sortedBy { it.sortWeight }.map {
                        // The list was first ordered by ascending sortWeight, and sortedBy is
                        // stable, so ties keep the server's order: weights 2 then 1 put the second
                        // entry first.
                        if (it.type == "link") SocialNetwork.Link(it.url) else SocialNetwork.Other(it.url, it.type)
                    },
                )
            }
        }
}
