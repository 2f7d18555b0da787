package arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.subcategories

/** The two-page menu's page of a category's subcategories. */
interface SubcategoriesComponent
