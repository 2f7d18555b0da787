package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cart.messages.ClientStateMessagesComponent

/** [CartMessages] under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 9 restarts. */
object ComposeUtilsKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun CartMessages(component: ClientStateMessagesComponent, composer: Composer, changed: Int) = app.ui.util.CartMessages(component)
}
