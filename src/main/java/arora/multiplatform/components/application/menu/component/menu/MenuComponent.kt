package arora.multiplatform.components.application.menu.component.menu

/** The menu part of the menu page: one page of all groups, or the groups then a group's items. */
interface MenuComponent
