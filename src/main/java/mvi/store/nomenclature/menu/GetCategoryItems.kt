/*
 * Asks the menu store to load and cache one category's items.
 */
package mvi.store.nomenclature.menu

data class GetCategoryItems(val categoryId: String) : MenuStore.Event
