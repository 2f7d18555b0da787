package app.menu.page

/** The menu page's menu: groups then a group's items (DEFAULT), or all on one page. */
enum class MenuType { DEFAULT, SINGLE_PAGE }
