package arora.multiplatform.components.application.cabinet.components.favorites

/** The favorites model while the store loads: an empty list. */
object Empty : UserFavoritesComponent.Model {
    override val data: FavoritesData = FavoritesData(ArrayList<Any>())

    override fun toString(): String = "Empty"
}
