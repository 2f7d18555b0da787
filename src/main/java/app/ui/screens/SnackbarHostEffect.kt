/*
 * Shows each message that host emits on emptyState as a snackbar, launched in scope so collecting
 * continues meanwhile.
 */
package app.ui.screens

import androidx.compose.material3.SnackbarHostState
import app.navigation.NavigationComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun SnackbarHostEffect(
    host: NavigationComponent,
    scope: CoroutineScope,
    hostState: SnackbarHostState,
) {
    host.emptyState.collect { message ->
        scope.launch {
            showHostSnackbar(hostState, message)
        }
    }
}
