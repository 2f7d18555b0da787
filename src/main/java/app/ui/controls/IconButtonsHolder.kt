package app.ui.controls

import androidx.compose.runtime.Composable

/** The icon buttons under the holder name some screens call them by. */
object IconButtons {
    @Composable
    fun IconButton(action: () -> Unit) = app.ui.controls.IconButton(onClick = action)
}
