package mvi.store.nomenclature.menu

/** The names the category page (app.base.CategoryMenuComponent, MenuCartStateMapper) reads the menu's states and events under. */
typealias MenuLoaded = MenuStore.State.Data
typealias MenuError = Error
typealias LoadItemsFailure = Error
typealias LoadCategoryItems = GetCategoryItems
