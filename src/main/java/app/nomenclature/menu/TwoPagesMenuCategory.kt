/*
 * Models one node of a category tree whose children are nodes of the same type. Hand-written
 * equals, hashCode and toString cover all seven properties, so two nodes match only when their
 * whole child trees match.
 */
package app.nomenclature.menu

class TwoPagesMenuCategory(
    val id: String,
    val name: String,
    val image: String,
    val link: String,
    val childCategory: List<TwoPagesMenuCategory>,
) {
    /**
     * Fixed to an empty map, so it never separates two instances in equals.
     */
    val childCategoryItems: Map<String, Any> = emptyMap()
    /**
     * Fixed to null; hashCode maps that to 0.
     */
    val items: List<Any>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoPagesMenuCategory) return false

        if (id != other.id) return false
        if (childCategory != other.childCategory) return false
        if (childCategoryItems != other.childCategoryItems) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Hashing the child list recurses into each nested category's hashCode.
        result = 31 * result + childCategory.hashCode()
        result = 31 * result + childCategoryItems.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TwoPagesMenuCategory(id=$id, childCategory=$childCategory, childCategoryItems=$childCategoryItems, name=$name, image=$image, link=$link, items=$items)"
    }
}
