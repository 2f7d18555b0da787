package app.menu.page

import arora.multiplatform.components.application.menu.MenuNavigationComponent

/** The two-page menu's first page (the categories), and its stack's start, as app.navigation.ChildStackSetup is the app's. */
object RootConfig : MenuNavigationComponent.Config, () -> List<Any> {
    override fun invoke(): List<Any> = listOf(RootConfig)
}
