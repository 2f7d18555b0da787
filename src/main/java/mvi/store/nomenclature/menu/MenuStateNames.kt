package mvi.store.nomenclature.menu

/** The names the category page's mapper (app.base.MenuCartStateMapper) reads the menu's states and events under. */
typealias MenuLoaded = MenuStore.State.Data
typealias MenuError = Error
typealias LoadCategoryItems = GetCategoryItems
