package arora.multiplatform.components.application.cabinet.components.favorites

/** The favorites model while the store loads: an empty list. */
object Empty : UserFavoritesComponent.Model {
    override val data: FavoritesData = FavoritesData(ArrayList())

    override fun toString(): String = "Empty"
}

/** The same model under the name the favorites screen (app.ui.product) reads. */
typealias FavoritesLoading = Empty
