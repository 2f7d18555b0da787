package app.receiveCheck.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.order.createOrder.receiveCheck.ReceiveCheckMethodComponent

/** The receipt's method section (the top-level render) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 25 restarts. */
object ReceiveCheckMethodView {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun render(component: ReceiveCheckMethodComponent, composer: Composer, changed: Int) = app.receiveCheck.view.render(component)
}
