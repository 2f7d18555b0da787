/*
 * Hands the content to CardUK with its default surface colour and elevation and no onClick, so the
 * card itself never reacts to taps.
 */
package app.ui.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.CardUK

/** A plain card around [content]. */
@Composable
fun InfoCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    CardUK(modifier = modifier) { content() }
}
