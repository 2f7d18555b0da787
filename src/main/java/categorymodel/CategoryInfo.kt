package categorymodel

import picture.Picture

/** A menu group (category); [parentId] is null for a top-level one. */
data class CategoryInfo(
    val id: String,
    val name: String,
    val sortWeight: Int,
    val picture: Picture?,
    val parentId: String?,
    val available: Boolean,
    val bigImageUrl: Picture?,
    /** The group's page on the site; the single-page menu's sections carry it. */
    val link: String,
    val description: String?,
) {
    /** The name, as the category page reads it for its title. */
    val title get() = name
}
