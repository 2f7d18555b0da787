package delivery

/** What the selected restaurant offers: whether it takes orders, for delivery or at a table, and with points. */
data class DeliveryTarget(
    @JvmField val active: Boolean,
    @JvmField val pointsEnabled: Boolean,
    val isDelivery: Boolean,
    val isTable: Boolean,
    /** The site key of the captcha shown before a login code is sent; null: the restaurant has none. */
    val yandexCaptchaKey: String? = null,
    /** The restaurant's options the captcha is shown with. */
    val options: Any? = null,
)
