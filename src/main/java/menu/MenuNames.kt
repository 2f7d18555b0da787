package menu

/** A menu group and a product of its list, under the names the grab-bag app.ui.screens.StateMapper uses. */
typealias MenuCategory = feature.nomenclature.menu.pageMenu.store.SinglePageMenuCategory
typealias MenuProduct = app.util3.Product
