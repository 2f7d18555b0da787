package app.ui.screens

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer

/** The snackbar a screen's SnackbarHost draws for each message (ScreenContentLambda kind 2). */
object DefaultContentColor {
    @JvmField
    val content: Function3<SnackbarData, Composer, Int, Unit> = { data, _, _ -> Snackbar(data) }
}
