package mvi.store.restaurant.socialNetworks

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository

/** The SocialNetworksStore that LambdaDispatcher(15) declares by this name: SocialNetworksStoreImpl over the parts Koin hands it. */
fun SocialNetworksStore(repository: SocialNetworksRepository): SocialNetworksStore = SocialNetworksStoreImpl(repository)
