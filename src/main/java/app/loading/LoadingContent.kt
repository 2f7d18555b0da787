package app.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** A page that is still loading (ScreenContent's call). */
@Composable
fun LoadingContent() {
    CircularProgressIndicator()
}
