package ordertotal

import feature.application.localization.api.LocalizationProvider
import ordertotal.model.OrderTotalModel
import values.StateHolder

/** The order's total with its order button: its model, strings and texts. */
interface OrderTotalComponent {
    val model: StateHolder<OrderTotalModel>
    val localizationProvider: LocalizationProvider
    val texts: Texts

    /** The button's text and the label before the price. */
    class Texts(val buttonText: String, val priceLabel: String)
}
