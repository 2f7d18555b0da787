package mvi.store.user.favorites

/**
 * hashCode mixes in a constant, but equality still compares only products, so equal states keep
 * equal hashes.
 */
data class FavoritesData(val products: List<*>) : FavoritesStore.State {
    // This state always describes favorite products
    override fun hashCode(): Int = true.hashCode() * 31 + products.hashCode()

    override fun toString(): String = "Data(isFavorite=true, products=$products)"
}
