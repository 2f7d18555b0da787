/*
 * Navigation config that MenuNavigationContext pushes to open one category's items.
 */
package app.menu.page

import arora.multiplatform.components.application.menu.MenuNavigationComponent

data class CategoryItems(val categoryId: String): MenuNavigationComponent.Config
