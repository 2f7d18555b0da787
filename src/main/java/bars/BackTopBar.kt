package bars

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * app.contacts.restaurants.BackTopBar in the compiled form that its restart lambda
 * (app/ui/controls/SizedComposable.java) calls: the same function as navigation.BackTopBar.show.
 */
object BackTopBar {
    @JvmStatic
    fun content(modifier: Modifier?, onBack: () -> Unit, elevation: Float, color: Long, icon: Int, composer: Composer?, changed: Int, defaults: Int) =
        navigation.BackTopBar.show(modifier, onBack, elevation, color, icon, composer, changed, defaults)
}
