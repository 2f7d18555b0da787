/*
 * A menu page message that carries one text string.
 */
package app.menu.page

data class ShowGlobalMessage(val message: String) : MenuPageMessage()
