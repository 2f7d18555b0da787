package navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** app.contacts.restaurants.BackTopBar in the compiled form the decompiled composables call. */
object BackTopBar {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier?, onBack: () -> Unit, elevation: Float, color: Long, icon: Int, composer: Composer?, changed: Int, defaults: Int) =
        app.contacts.restaurants.BackTopBar(modifier ?: Modifier, onBack)
}
