/*
 * Recomputes the favorites component's model whenever the favorites store's state or the cart
 * store's state changes, mapping each pair and handing the result to a collector on that
 * component.
 */
package favoritesui

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesModelCollector
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/** Keeps the component's model the favorites store's state read against the cart. */
class ObserveFavoritesModel(private val component: DefaultUserFavoritesComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A single mapper serves every emission.
        val mapper = FavoritesStateMapper(component)
        // The first value comes only after both flows have emitted; after that, each new value
        // from either flow pairs with the other's latest.
        combine(component.favoritesStore.value.state, component.cartStore.state) { favorites, cart -> mapper(favorites, cart) }
            .collect(FavoritesModelCollector(component))
    }
}
