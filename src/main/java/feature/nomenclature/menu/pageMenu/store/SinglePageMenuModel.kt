package feature.nomenclature.menu.pageMenu.store

import app.util3.ListItem

/** A menu group as the single-page menu shows it; [items] is null when it has none to list. */
data class SinglePageMenuCategory(
    val categoryId: String,
    val categoryName: String,
    val categoryDescription: String?,
    val items: List<ListItem>?,
)

object LoadMenu : SinglePageMenuStore.Intent
object ReloadMenu : SinglePageMenuStore.Intent
data class SetProductSelected(val productId: String, val count: Int) : SinglePageMenuStore.Intent
data class SetProductDeselected(val productId: String) : SinglePageMenuStore.Intent

object MenuLoadStarted : SinglePageMenuStore.Effect
object MenuLoadSuccess : SinglePageMenuStore.Effect

object Idle : SinglePageMenuStore.State
object Loading : SinglePageMenuStore.State

/** The loaded menu: each top-level group with its subgroups; [selected] counts the products picked. */
data class Content(
    val menuItemsMap: Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>,
    val selected: Map<String, Int> = emptyMap(),
) : SinglePageMenuStore.State {
    val categories: List<Pair<SinglePageMenuCategory, List<SinglePageMenuCategory>?>> get() = menuItemsMap.toList()
}

typealias Loaded = Content

/** The states under the names the grab-bag app.ui.screens.StateMapper uses. */
typealias PageMenuLoaded = Content
typealias PageMenuError = Error
typealias PageMenuLoading = Loading
typealias PageMenuHidden = Idle
