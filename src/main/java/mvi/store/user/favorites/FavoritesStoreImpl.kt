package mvi.store.user.favorites

import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.component.KoinComponent

class FavoritesStoreImpl(
    internal val repository: FavoritesRepository,
    internal val cabinetStore: CabinetStore
) : FavoritesStore, KoinComponent {

    // 1. Координатор
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // 2. Стейт
    private val mutableState = MutableStateFlow<FavoritesStore.State>(Product)
    override val state: MutableStateFlow<FavoritesStore.State> = mutableState

    // 3. Ивенты
    private val mutableEffects = MutableSharedFlow<FavoritesStore.Effect>()
    override val effects: MutableSharedFlow<FavoritesStore.Effect> = mutableEffects

    init {
        scope.launch {
            // Every authState emission reloads favorites, so logging in or out refreshes the list.
            cabinetStore.authState.collect { refresh() }
        }
    }

    fun refresh() {
        // Reset to Product first so the UI shows loading before the fetch result arrives; if
        // several fetches overlap, the one that finishes last sets the state.
        mutableState.update { Product }
        scope.launch { mutableState.value = fetchFavorites() }
    }

    internal suspend fun fetchFavorites(): FavoritesStore.State {
        return when (val result = repository.getFavorites()) {
            is Success ->
                FavoritesData(
                    products = result.data
                )
            is Failure ->
                FavoritesError(
                    message = result.message.orEmpty()
                )
        }
    }

    override fun dispatch(intent: FavoritesStore.Intent) {
        // Refresh starts its own coroutine, so dispatch returns before favorites are loaded.
        scope.launch {
            when (intent) {
                is FavoritesStore.Intent.Refresh -> refresh()
                is AddToFavorites -> addFavorite(this@FavoritesStoreImpl, intent.productId)
                is DeleteFromFavorites -> removeFavorite(this@FavoritesStoreImpl, intent.productId)
            }
        }
    }
}
