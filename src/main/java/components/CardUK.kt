package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * app.ui.components.CardUK in its compiled form: [content] is the card's composable lambda (it takes
 * the column, the composer and the changed flags); [onClick] works while [enabled]. The shape,
 * color 0 (the surface), border and the flags are the card's defaults.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CardUK(
    modifier: Modifier?, shape: Any?, color: Long, border: Any?, enabled: Boolean, onClick: (() -> Unit)?,
    elevation: CardElevation, content: W.d, composer: Composer, changed: Int, defaults: Int,
) {
    app.ui.components.CardUK(modifier ?: Modifier, onClick = onClick?.takeIf { enabled }, elevation = elevation) {
        content(this as ColumnScope, composer, 6)
    }
}
