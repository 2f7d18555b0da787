package customer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent
import masking.MaskingComposables

/** The checkout's customer section ([MaskingComposables]) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 13 restarts. */
object OrderCustomerSection {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: OrderCustomerComponent, composer: Composer, changed: Int) = MaskingComposables(component)
}
