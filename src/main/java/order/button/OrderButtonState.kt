package order.button

import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The order button's wording: sending the order, or paying for it online. */
enum class ButtonTextType { ORDER, PAYMENT }

/**
 * The order button store's state (OrderButtonStoreImpl): [Initial] until the stores are read,
 * then [Enabled] or [Disabled] with the wording and the order's price; the button shows it as
 * ObserveOrderButtonState reads it.
 */
sealed class OrderButtonState : KoinComponent {
    private val strings get() = get<LocalizationProvider>().strings
    private val type get() = (this as? Enabled)?.buttonTextType ?: (this as? Disabled)?.buttonTextType ?: ButtonTextType.ORDER
    private val sum get() = (this as? Enabled)?.finalCalculatePrice ?: (this as? Disabled)?.finalCalculatePrice ?: 0.0

    val loading: Boolean get() = this is Initial
    val buttonEnabled: Boolean get() = this is Enabled
    val buttonText: String get() = if (type == ButtonTextType.PAYMENT) strings.orderButton.payOrderButton else strings.orderButton.sendOrderButton
    val priceLabel: String get() = strings.orderButton.priceLabel
    val price: String get() = strings.formatPrice(sum)
    val cartIsForbidden: Boolean get() = false
}

data object Initial : OrderButtonState()
