package mvi.store.nomenclature.menu

/** Loads the restaurant's groups; the items already loaded per group are kept. */
data object LoadCategories : MenuStore.Event
