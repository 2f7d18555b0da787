package feature.nomenclature.menu.pageMenu.store

/** A menu group as the single-page menu shows it: the first commit's, built by PageMenuLoader. */
typealias SinglePageMenuCategory = N9.SinglePageMenuCategory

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
