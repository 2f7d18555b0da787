package app.mapping2

import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponentImpl

import feature.application.configuration.domain.provider.ConfigurationProvider

import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixStore

import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

/**
 * Resolves the gift component's dependencies from its own Koin scope, or from the root scope.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
object ScopeDependencyFactory {

    /**
     * Returns a lambda, so the lookup happens on each call and not here. Type 0 gives
     * GalvoNixStore, 1 gives CartStore, and any other value gives ConfigurationProvider.
     */
    operator fun <T> invoke(type: Int, owner: MenuGiftComponentImpl): () -> T {

        return when (type) {
            0 -> {
                {
                    // Uses the owner's own scope when it has one. Otherwise the global root scope
                    // is used, which requires Koin to be started.
                    val rootScope = if ((owner as Any) is KoinScopeComponent) {
                        (owner as KoinScopeComponent).scope
                    } else {
                        GlobalContext.get().scopeRegistry.rootScope
                    }
                    // T is not checked against the class, so callers must request the matching
                    // type.
                    rootScope.get<T>(clazz = GalvoNixStore::class, qualifier = null, parameters = null)
                }
            }
            1 -> {
                {
                    val rootScope = if ((owner as Any) is KoinScopeComponent) {
                        (owner as KoinScopeComponent).scope
                    } else {
                        GlobalContext.get().scopeRegistry.rootScope
                    }
                    rootScope.get<T>(clazz = CartStore::class, qualifier = null, parameters = null)
                }
            }
            else -> {
                {
                    val rootScope = if ((owner as Any) is KoinScopeComponent) {
                        (owner as KoinScopeComponent).scope
                    } else {
                        GlobalContext.get().scopeRegistry.rootScope
                    }
                    rootScope.get<T>(clazz = ConfigurationProvider::class, qualifier = null, parameters = null)
                }
            }
        }
    }
}
