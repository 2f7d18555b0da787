package app.compose.screens3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent

/** The order time's range picker ([timeSelectRange]) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 17 restarts. */
object ComposeContent {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun timeSelectRange(component: TimeSelectRangeComponent, composer: Composer, changed: Int) = app.compose.screens3.timeSelectRange(component)
}
