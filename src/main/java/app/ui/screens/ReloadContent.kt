package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

/** A screen's progress while it loads, in its middle. */
@Composable
fun CircleProgressIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A card's reload button (the order history's failed load): [reloadAction] on a tap. */
@Composable
fun ComposableSlot(reloadAction: () -> Unit) {
    TextButton(onClick = reloadAction) { Text(GlobalContext.get().get<LocalizationProvider>().strings.restaurantSelect.retryButton) }
}
