/*
 * Material filled button with a text label; when enabled is false it ignores clicks and shows
 * Material's disabled colours.
 */
package app.ui.controls

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The selector's confirm button. */
@Composable
fun ButtonConfirm(modifier: Modifier, onClick: () -> Unit, text: String, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}
