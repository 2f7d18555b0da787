package app.menu.page

import arora.multiplatform.components.application.menu.MenuNavigationComponent

// Drops the top entry unless it is the only one left.
object StackTrimmer : (List<MenuNavigationComponent.Config>) -> List<MenuNavigationComponent.Config> {
    /**
     * For [A, B, C] this gives [A, B]. [A] and an empty stack come back unchanged.
     */
    override fun invoke(stack: List<MenuNavigationComponent.Config>): List<MenuNavigationComponent.Config> {
        return stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
    }
}
