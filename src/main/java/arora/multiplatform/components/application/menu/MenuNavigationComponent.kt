package arora.multiplatform.components.application.menu

/**
 * The two-page menu's inner navigation, written from its configs (app/menu/page: CategoryItems,
 * Subcategories) and the stack steps (StackTrimmer, StackChangeListener).
 */
interface MenuNavigationComponent {
    /** A place in the two-page menu's stack. */
    interface Config
}

/** The two-page menu's navigation (app.menu.page.MenuNavigationContext): its stack of pages and the way to a category's items. */
interface MenuNavigation {
    val slot: com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<MenuNavigationComponent.Config, Child>>

    fun navigateToCategoryItems(categoryId: String)

    /** A page of the stack. */
    interface Child
}
