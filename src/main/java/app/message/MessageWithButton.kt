/*
 * Draws an error screen's localized message above a text button in a single column laid out by the
 * caller's modifier. Tapping the button only calls the given onClick.
 */
package app.message

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productdetails4.AppGraph
import feature.application.localization.api.LocalizationProvider

/** Something failed to load: the error screen's message and its retry button ([onClick]). */
@Composable
fun MessageWithButton(modifier: Modifier, onClick: () -> Unit) {
    // The message and the button label both come from the error screen strings of the
    // LocalizationProvider that AppGraph supplies.
    val strings = AppGraph.get<LocalizationProvider>().strings.errorScreen
    Column(modifier = modifier) {
        Text(strings.message)
        TextButton(onClick = onClick) { Text(strings.restartButton) }
    }
}
