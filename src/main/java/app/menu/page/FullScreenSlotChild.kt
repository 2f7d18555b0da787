package app.menu.page

import arora.multiplatform.components.application.menu.MenuNavigation

/** A page of the menu navigation: its [component], shown full screen or not. */
data class FullScreenSlotChild(val component: Any, val isFullScreen: Boolean) : MenuNavigation.Child
