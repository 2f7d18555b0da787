package menu.categories

/**
 * What the two-page menu's categories page shows, written from its case [Error] and its readers
 * (DefaultMenuCategoriesComponent, MenuStateCollector, MenuCategoriesContainer).
 */
sealed class CategoriesState
