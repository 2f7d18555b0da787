package app.menu.page

/**
 * A message the menu page hands on to be shown, written from its case [ShowGlobalMessage].
 */
abstract class MenuPageMessage
