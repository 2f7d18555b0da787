package common

import androidx.compose.runtime.Composer

/** app.placeholder.EmptyStateContent in the compiled form its callers use. */
object EmptyStateContent {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(changed: Int, defaults: Int, composer: Composer, modifier: Any?, flag: Boolean) = app.placeholder.EmptyStateContent()
}
