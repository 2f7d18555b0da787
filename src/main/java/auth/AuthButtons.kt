package auth

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import evlerix.ui.renderLorroLio

/** A guest's offer to sign in (renderLorroLio) placed by [modifier], in the compiled form its callers use. */
object AuthButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun authButton(component: GuestAuthComponent, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        Box(modifier ?: Modifier) { renderLorroLio(component) }
}
