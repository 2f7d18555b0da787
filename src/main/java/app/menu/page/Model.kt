package app.menu.page

/**
 * The menu page's state (serial name "arora.multiplatform.components.application.menu.MenuPageComponent.Model"),
 * written from its cases: [ErrorModel] is its error case.
 */
abstract class Model
