/*
 * Called with the stack after a change and the one before it; MenuNavigationContext passes kind 0
 * for navigateBack and kind 1 for navigateToCategoryItems.
 */
package app.menu.page

import arora.multiplatform.components.application.menu.MenuNavigationComponent

class StackChangeListener(
    private val kind: Int,
) : (List<MenuNavigationComponent.Config>, List<MenuNavigationComponent.Config>) -> Unit {
    override fun invoke(
        newStack: List<MenuNavigationComponent.Config>,
        oldStack: List<MenuNavigationComponent.Config>,
    ): Unit {
        when (kind) {
            0 -> {
                newStack.size
                oldStack.size
            }

            1 -> {
            }

            else -> Unit
        }
    }
}
