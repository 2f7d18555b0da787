/*
 * Turns each collected store state into a DetailsHeaderState for the search filters header and
 * passes it on to the wrapped downstream collector. The mode chosen at construction fixes how emit
 * reads its input: mode 0 expects a bare AvailableFiltersStore state, and any other mode expects a
 * Triple of search, page menu and filter states in that order. Besides the collected value, each
 * mapping reads current values from the shared dependencies object, such as the selected tags and
 * stickers in its stateFlow, the feature flags in its configs and the search store's own state.
 * The output therefore depends on when emit runs, not only on its argument.
 */
package app.nomenclature.search

import feature.nomenclature.menu.pageMenu.store.SinglePageMenuLoaded
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.filters.FiltersIdle
import feature.nomenclature.search.store.filters.FiltersLoaded
import feature.nomenclature.search.store.filters.FiltersLoading
import feature.nomenclature.search.store.search.SearchIdle
import feature.nomenclature.search.store.search.SearchLoading
import feature.nomenclature.search.store.search.SearchResults
import feature.nomenclature.search.store.search.SearchStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps collected store states to [DetailsHeaderState].
 * With [mode] 0 the collected values are filter states; otherwise they are
 * triples of search, page menu and filter states.
 */
class StateMappingCollector(
    val downstream: FlowCollector<DetailsHeaderState>,
    val dependencies: SearchFiltersComponentImpl,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Builds one header state per collected value and emits it downstream before returning. A
     * value of the wrong type for the mode fails at its cast, and then nothing is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast does not check the mode against the input, so a Triple collected with
                // mode 0 throws a ClassCastException here.
                val filtersState = value as AvailableFiltersStore.State
                // Loaded filters produce tag and sticker chips with selection marks taken from the
                // shared state. Loading gives a bare header with isFilterVisible false, and idle
                // gives one with isFilterVisible true. A null tag becomes a chip with an empty id
                // and title, and its selection check compares the selected ids against null.
                val nextValue =
                    when (filtersState) {
                        is FiltersLoaded ->
                            DetailsHeaderState(
                                localization = dependencies.texts,
                                tags = filtersState.tags?.map { tag ->
                                    FilterItem(
                                        id = tag?.id ?: "",
                                        title = tag?.title ?: "",
                                        image = null,
                                        isSelected = dependencies.stateFlow.value.selectedTags
                                            ?.any { selected -> selected.id == tag?.id } ?: false,
                                    )
                                },
                                stickers = if (dependencies.selected.config.value.featureFlags.showStickers) {
                                    // Stickers are mapped only when the showStickers flag of the
                                    // selected config is on. A null sticker list then stays null,
                                    // while a disabled flag gives an empty list. Each image is the
                                    // fixed host prefix joined to the sticker's imagePath.
                                    filtersState.stickers?.map { sticker ->
                                        FilterItem(
                                            id = sticker.id,
                                            title = sticker.title ?: "",
                                            image = "https://shop.example" + sticker.imagePath(),
                                            isSelected = dependencies.stateFlow.value.selectedStickers
                                                ?.any { selected -> selected.id == sticker.id } ?: false,
                                        )
                                    }
                                } else {
                                    emptyList()
                                },
                                isFilterVisible = false,
                                shouldShowPrices = dependencies.configurationProvider.config.value.featureFlags.showPrices,
                            )

                        is FiltersLoading ->
                            DetailsHeaderState(
                                localization = dependencies.texts,
                                isFilterVisible = false,
                            )

                        // FiltersIdle is matched without is, so it is a single object. It is the
                        // only filter state in this mode that sets isFilterVisible to true.
                        FiltersIdle ->
                            DetailsHeaderState(
                                localization = dependencies.texts,
                                isFilterVisible = true,
                            )
                    }

                // Exactly one emission happens per collected value in this mode, whichever filter
                // state arrived.
                downstream.emit(nextValue)
            }

            else -> {
                // The triple order is fixed: first the search state, second the page menu state,
                // third the filter state. Each cast below throws if the producer changes that
                // order.
                val triple = value as Triple<*, *, *>
                val searchState = triple.first as SearchStore.State
                val pageMenuState = triple.second as SinglePageMenuStore.State
                val filtersState = triple.third as AvailableFiltersStore.State

                // The search state chooses the header shape. Results give a searching header with
                // products and chips, loading gives an empty searching header, and idle gives a
                // non-searching header with chips and isFilterVisible true.
                val nextValue =
                    when (searchState) {
                        is SearchResults -> {
                            // Results are emptied whenever the search store's live state is
                            // loading or idle, even if the collected state holds products. A
                            // collected results state that lags behind a store that has already
                            // moved on therefore shows no items.
                            val settledResults =
                                when (dependencies.searchStore.state.value) {
                                    is SearchLoading,
                                    SearchIdle,
                                    -> emptyList()

                                    // The products come from the collected state, the store's current state only gates them
                                    is SearchResults -> searchState.products.map { product ->
                                        val parentCategory =
                                            (pageMenuState as? SinglePageMenuLoaded)
                                                ?.categories
                                                ?.entries
                                                ?.filter { (parent, children) ->
                                                    parent.categoryId == product.categoryId ||
                                                        children?.any { it.categoryId == product.categoryId } == true
                                                }
                                                ?.map { (parent, children) ->
                                                    parent to children?.firstOrNull { it.categoryId == product.categoryId }
                                                }
                                                ?.firstOrNull()

                                        // The price is read once, and both 0.0 and null count as
                                        // no own price.
                                        val price = product.price
                                        // Falls back to the minimal price when the product has no own price
                                        val displayPrice =
                                            if (price != 0.0 && price != null) price else product.minPrice
                                        // For example, price 25.0 gives just the formatted 25.0.
                                        // Price 0.0 with minPrice 19.0 gives the prefix, a space
                                        // and the formatted 19.0. Price null with minPrice 0.0
                                        // gives null, so no price is shown.
                                        val priceText =
                                            if (displayPrice == 0.0) {
                                                // A zero display price renders as no price text
                                                // rather than as a formatted zero.
                                                null
                                            } else if (price != 0.0 && price != null) {
                                                // Only a product's own non-zero price reaches this
                                                // branch, and it is formatted without a prefix.
                                                dependencies.localizationProvider().localization()
                                                    .formatPrice(displayPrice!!)
                                            } else {
                                                // Only the minimal-price fallback reaches this
                                                // branch. The fromPrefix of the current price format
                                                // is placed in front of the formatted value, with a
                                                // space between them.
                                                dependencies.localizationProvider().localization().priceFormat.fromPrefix +
                                                    " " +
                                                    dependencies.localizationProvider().localization()
                                                        .formatPrice(displayPrice!!)
                                            }

                                        // Category names come from the first page menu entry whose
                                        // parent id, or any of whose children's ids, equals the
                                        // product's categoryId. A product in a child category gets
                                        // the parent's name as categoryName and the child's name
                                        // as subcategoryName. A product filed directly under a
                                        // parent gets an empty subcategoryName unless a child
                                        // shares that id. Without a loaded page menu, both names
                                        // are empty.
                                        ResultItem(
                                            id = product.id,
                                            name = product.name,
                                            sort = product.sort,
                                            price = priceText,
                                            image = product.image?.url() ?: "",
                                            subtitle = product.description,
                                            categoryName = parentCategory?.first?.categoryName ?: "",
                                            subcategoryName = parentCategory?.second?.categoryName ?: "",
                                            isAvailable = product.isAvailable,
                                            currency = dependencies.texts.currency,
                                        )
                                    }
                                }

                            // This branch reads its texts from the localization provider at emit
                            // time, whereas the loading and idle branches use dependencies.texts.
                            val localization = dependencies.localizationProvider().localization().texts
                            // Tags are mapped as in mode 0, but a filter state that is not loaded
                            // gives an empty list here instead of leaving tags at the header's
                            // default.
                            val tags =
                                when (filtersState) {
                                    is FiltersLoaded -> filtersState.tags?.map { tag ->
                                        FilterItem(
                                            id = tag?.id ?: "",
                                            title = tag?.title ?: "",
                                            image = null,
                                            isSelected = dependencies.stateFlow.value.selectedTags
                                                ?.any { selected -> selected.id == tag?.id } ?: false,
                                        )
                                    }

                                    is FiltersLoading,
                                    FiltersIdle,
                                    -> emptyList()
                                }
                            // Stickers need both loaded filters and the showStickers flag of the
                            // selected config; in every other case the list is empty.
                            val stickers =
                                when (filtersState) {
                                    is FiltersLoaded ->
                                        if (dependencies.selected.config.value.featureFlags.showStickers) {
                                            filtersState.stickers?.map { sticker ->
                                                FilterItem(
                                                    id = sticker.id,
                                                    title = sticker.title ?: "",
                                                    image = "https://shop.example" + sticker.imagePath(),
                                                    isSelected = dependencies.stateFlow.value.selectedStickers
                                                        ?.any { selected -> selected.id == sticker.id } ?: false,
                                                )
                                            }
                                        } else {
                                            // A disabled sticker flag gives an empty list, while
                                            // loaded filters with a null sticker list still give
                                            // null.
                                            emptyList()
                                        }

                                    is FiltersLoading,
                                    FiltersIdle,
                                    -> emptyList()
                                }

                            // The selected tags and stickers come from the shared state, not from
                            // the collected value, and fall back to empty lists when that state
                            // holds null. The header is marked as searching, with isFilterVisible
                            // false.
                            DetailsHeaderState(
                                tags = tags,
                                stickers = stickers,
                                selectedStickers = dependencies.stateFlow.value.selectedStickers ?: emptyList(),
                                selectedTags = dependencies.stateFlow.value.selectedTags ?: emptyList(),
                                localization = localization,
                                results = settledResults,
                                isSearching = true,
                                isFilterVisible = false,
                            )
                        }

                        is SearchLoading ->
                            DetailsHeaderState(
                                localization = dependencies.texts,
                                results = emptyList(),
                                isSearching = true,
                                isFilterVisible = false,
                            )

                        // Idle builds the same chips as the results branch but carries no results.
                        // It sets isSearching to false and isFilterVisible to true, so the filter
                        // controls show while no search runs.
                        SearchIdle -> {
                            // Idle takes dependencies.texts, unlike the results branch, which asks
                            // the localization provider.
                            val localization = dependencies.texts
                            val tags =
                                when (filtersState) {
                                    is FiltersLoaded -> filtersState.tags?.map { tag ->
                                        FilterItem(
                                            id = tag?.id ?: "",
                                            title = tag?.title ?: "",
                                            image = null,
                                            isSelected = dependencies.stateFlow.value.selectedTags
                                                ?.any { selected -> selected.id == tag?.id } ?: false,
                                        )
                                    }

                                    is FiltersLoading,
                                    FiltersIdle,
                                    -> emptyList()
                                }
                            // The sticker rule is the same as in the results branch: loaded
                            // filters with the showStickers flag on, otherwise an empty list.
                            val stickers =
                                when (filtersState) {
                                    is FiltersLoaded ->
                                        if (dependencies.selected.config.value.featureFlags.showStickers) {
                                            filtersState.stickers?.map { sticker ->
                                                FilterItem(
                                                    id = sticker.id,
                                                    title = sticker.title ?: "",
                                                    image = "https://shop.example" + sticker.imagePath(),
                                                    isSelected = dependencies.stateFlow.value.selectedStickers
                                                        ?.any { selected -> selected.id == sticker.id } ?: false,
                                                )
                                            }
                                        } else {
                                            emptyList()
                                        }

                                    is FiltersLoading,
                                    FiltersIdle,
                                    -> emptyList()
                                }

                            DetailsHeaderState(
                                tags = tags,
                                stickers = stickers,
                                selectedStickers = dependencies.stateFlow.value.selectedStickers ?: emptyList(),
                                selectedTags = dependencies.stateFlow.value.selectedTags ?: emptyList(),
                                localization = localization,
                                isSearching = false,
                                isFilterVisible = true,
                            )
                        }
                    }

                // Each collected triple yields exactly one emission, whichever search state it
                // holds.
                downstream.emit(nextValue)
            }
        }
    }
}
