/*
 * Adapts a call that passes a composer and flag integers onto app.ui.components.CardUK; only the
 * modifier, the click and the content go on, and every other parameter is ignored.
 */
package uikit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** app.ui.components.CardUK in the compiled form its callers use; [onClick] works while [enabled]. */
object Cards {
    /**
     * With enabled false, onClick becomes null, so the card gets no click.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun CardUK(
        modifier: Modifier, onClick: () -> Unit, shape: Any?, enabled: Boolean, outlined: Boolean, elevation: Float,
        colors: Any?, border: Any?, content: W.d, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui.components.CardUK(modifier, onClick = onClick.takeIf { enabled }) { content(this as ColumnScope, composer, 6) }
}
