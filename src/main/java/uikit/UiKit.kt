package uikit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier

/** The app's main button: a progress indicator instead of [content] while [isLoading], not clickable then. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !isLoading, colors = colors, contentPadding = contentPadding) {
        if (isLoading) CircularProgressIndicator() else content()
    }
}

/** Tells [onResult] true while the screen is shown (keyed on [key]) and false once it leaves. */
@Composable
fun ResultListener(key: Any?, onResult: (Boolean) -> Unit) {
    DisposableEffect(key) {
        onResult(true)
        onDispose { onResult(false) }
    }
}
