package arora.multiplatform.components.application.menu

/**
 * The two-page menu's inner navigation, written from its configs (app/menu/page: CategoryItems,
 * Subcategories) and the stack steps (StackTrimmer, StackChangeListener).
 */
interface MenuNavigationComponent {
    /** A place in the two-page menu's stack. */
    interface Config
}
