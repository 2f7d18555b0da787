package favoritesui

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import kotlinx.coroutines.CoroutineScope

/** A product without options, chosen in the favorites list: its screen opens. */
class OpenFavoriteAction(
    private val component: DefaultUserFavoritesComponent,
    private val item: FavoriteItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.openProduct(item)
    }
}
