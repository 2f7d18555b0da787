/*
 * Carries the display and state data for one gift in the cart, and as a data class it gets
 * equality and copy from all seven constructor fields.
 */
package gift.cart

data class GiftItem(
    val id: String,
    val title: String,
    val composition: String?,
    val image: String,
    val isAdded: Boolean,
    val maxCount: Int,
    val enableButton: Boolean,
) {
    /** [isAdded] as the gifts' sheet (app.cart.gift.GiftMultipleScreen) reads it. */
    val selected: Boolean get() = isAdded

    /**
     * The string is labelled Gift rather than GiftItem.
     */
    override fun toString(): String =
        "Gift(id=$id, title=$title, composition=$composition, image=$image, isAdded=$isAdded, " +
            "maxCount=$maxCount, enableButton=$enableButton)"
}
