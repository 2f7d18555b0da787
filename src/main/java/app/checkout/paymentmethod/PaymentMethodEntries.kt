package app.checkout.paymentmethod

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent

// The payment method's section and its choice under the names, in the compiled form (composer, change
// flags), that ComponentScreenFunction's kinds 18 and 19 restart.

object PaymentMethodScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun renderPaymentMethod(component: PaymentMethodComponent, composer: Composer, changed: Int) =
        app.checkout.paymentmethod.renderPaymentMethod(component)
}

object PaymentMethodSelectScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun renderPaymentMethodSelect(component: PaymentMethodSelectComponent, composer: Composer, changed: Int) =
        app.checkout.paymentmethod.renderPaymentMethodSelect(component)
}
