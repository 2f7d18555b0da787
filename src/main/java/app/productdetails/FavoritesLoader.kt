package app.productdetails

class FavoritesLoader(private val viewModel: ProductDetailsViewModel) {
    /**
     * Each effect is handled by a FavoritesEffectCollector bound to this view model.
     */
    suspend fun load() {
        // The effects flow never completes, so this suspends for the whole lifetime of the caller
        viewModel.favoritesProductsStore.value.effects.collect(FavoritesEffectCollector(viewModel))
    }
}
