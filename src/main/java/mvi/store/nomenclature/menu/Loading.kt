package mvi.store.nomenclature.menu

/** Nothing loaded yet. */
data object Loading : MenuStore.State
