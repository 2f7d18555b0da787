package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import button.PrimaryButton

/** The app's buttons (written from the new review form's call). */
object AppButtons {
    /** The screen's main action. */
    @Composable
    fun primary(modifier: Modifier, onClick: () -> Unit, text: String, enabled: Boolean = true) =
        PrimaryButton(text, onClick, modifier, enabled)
}
