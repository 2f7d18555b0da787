package app.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty screen, while there is nothing to show yet. */
@Composable
fun EmptyStateContent() {
    Box(Modifier.fillMaxSize())
}
