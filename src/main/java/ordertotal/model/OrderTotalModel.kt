package ordertotal.model

/** The order total as shown: the price with its label and currency, and the order button. */
data class OrderTotalModel(
    val isLoading: Boolean = true,
    val buttonText: String = "",
    val isEnabled: Boolean = false,
    val priceLabel: String = "",
    val price: String = "",
    val currency: String? = null,
)
