package app.menu.page

/**
 * A message the menu page hands on to be shown, written from its case [ShowGlobalMessage].
 */
abstract class MenuPageMessage

/** The page's message as its handler (app.menu.ui.MenuStateCollector) reads it: [ShowGlobalMessageConfig] or [NoGlobalMessage]. */
typealias GlobalMessage = MenuPageMessage

/** A message to show, its text the handler puts on the screen. */
typealias ShowGlobalMessageConfig = ShowGlobalMessage

/** No message: the one shown stays. */
object NoGlobalMessage : MenuPageMessage()
