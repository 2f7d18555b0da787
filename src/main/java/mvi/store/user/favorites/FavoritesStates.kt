package mvi.store.user.favorites

/** The favorites are being loaded (none yet, or after a change). */
object FavoritesLoading : FavoritesStore.State {
    override fun toString(): String = "Loading"
}

/** The store's first state, loading, under the name the store starts with. */
typealias Product = FavoritesLoading
