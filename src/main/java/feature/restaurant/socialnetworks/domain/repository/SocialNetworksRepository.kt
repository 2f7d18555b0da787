package feature.restaurant.socialnetworks.domain.repository

import feature.restaurant.socialnetworks.domain.model.SocialNetwork
import module.common.utils.RResult

/** The restaurant's pages on the web, in their sort order. */
interface SocialNetworksRepository {
    suspend fun getSocialNetworks(): RResult<List<SocialNetwork>>
}
