package feature.restaurant.restaurantstocks.domain.model

/**
 * A restaurant's stock (promotion): its title and teaser, the text and promo code it offers,
 * whether it is running and shown in the menu's carousel, and its picture (a path on the site).
 */
data class RestaurantStock(
    val id: String,
    val title: String,
    val teaser: String,
    val description: String?,
    val promocode: String?,
    val isActive: Boolean,
    val showInCarousel: Boolean,
    val image: String,
) {
    /** The picture as the stories read it; none when the path is blank. */
    val media: picture.Picture? get() = picture.Picture(image).takeIf { it.url() != null }
}
