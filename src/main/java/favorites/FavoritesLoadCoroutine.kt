package favorites

import mvi.store.user.favorites.FavoritesEffectCollector
import mvi.store.user.favorites.FavoritesStoreImpl

// Never returns: keeps collecting the cabinet store's effects while the coroutine is active.
suspend fun favoritesLoadCoroutine(store: FavoritesStoreImpl): Nothing =
    store.cabinetStore.effects.collect(FavoritesEffectCollector(store))
