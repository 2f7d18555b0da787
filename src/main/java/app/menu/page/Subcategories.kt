/*
 * Navigation config naming one category, for which MenuNavigationContext builds a subcategories
 * page.
 */
package app.menu.page

import arora.multiplatform.components.application.menu.MenuNavigationComponent

data class Subcategories(val categoryId: String): MenuNavigationComponent.Config
