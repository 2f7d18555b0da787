package feature.nomenclature.categoryItems.domain.model

/** A menu group's list entry (a product, a row of banners), as the group's items call returns it. */
typealias CategoryItem = app.util3.ListItem
