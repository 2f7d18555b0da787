package mvi.store.user.favorites

import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import mvi.store.user.cabinet.CabinetStore

/** The FavoritesStore that LambdaDispatcher(15) declares by this name: FavoritesStoreImpl over the parts Koin hands it. */
fun FavoritesStore(repository: FavoritesRepository, cabinetStore: CabinetStore): FavoritesStore = FavoritesStoreImpl(repository, cabinetStore)
