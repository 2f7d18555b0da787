package app.restaurant.model

/** One restaurant of the chain, as the restaurant choice lists it. */
data class RestaurantInfo(
    val isActive: Boolean,
    val id: String,
    val shortName: String,
    val name: String,
    val domain: String,
    val baseUrl: String,
    val cities: List<String>,
    val flag: String?,
    val sortOrder: Int,
    /** The site key of the captcha shown before a login code is sent. */
    val yandexCaptchaKey: String? = null,
    /** The region the address search is kept to, as the server names it. */
    val regionCode: String? = null,
    /** It takes online payment only: no cash, no card on receipt. */
    val onlinePaymentOnly: Boolean = false,
) {
    /** Only active restaurants can be chosen. */
    val isAvailable: Boolean get() = isActive

    /** Its items with their stock: the restaurant list carries none (kinds 10/11 of app.referral.StoreStateMapper show loading). */
    fun items(): List<restaurantitems.RestaurantItem>? = null
}
