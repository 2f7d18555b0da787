/*
 * Builds the app's card from a Surface and a Column instead of Material's Card. Only the default
 * elevation of the given CardElevation is used, as the surface's shadow.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's card: a surface in [backgroundColor] holding a column, clickable when [onClick] is given. */
@Composable
fun CardUK(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    onClick: (() -> Unit)? = null,
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The click is added after the caller's modifier, so the click area lies within the size and
    // padding the caller set; without onClick the modifier passes through unchanged.
    Surface(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        color = backgroundColor,
        shadowElevation = elevation.defaultElevation,
    ) {
        // The content runs in ColumnScope, so children stack vertically with no spacing or padding
        // of their own.
        Column(content = content)
    }
}
