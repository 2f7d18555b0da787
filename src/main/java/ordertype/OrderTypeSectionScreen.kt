package ordertype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.service.ServiceSelector
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent

/** The checkout's order type section ([ServiceSelector]) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 28 restarts. */
object OrderTypeSectionScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: OrderTypeSectionComponent, composer: Composer, changed: Int) = ServiceSelector(component)
}
