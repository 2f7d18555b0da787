/*
 * Koin module that provides SocialNetworksRepository as a fresh SocialNetworksRepositoryImpl per
 * injection, with its constructor dependency resolved by get().
 */
package socialnetworks

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object SocialNetworksModule {
    val module: Module =
        module {
            factory<SocialNetworksRepository> { SocialNetworksRepositoryImpl(get()) }
        }
}
