package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.AppButton

/** The app's buttons in the compiled form the decompiled screens call them. */
object Buttons {
    /**
     * The main button with [text]; it takes no clicks while [isLoading] or not [enabled]. The
     * trailing values (a float, three optional styles, the composer and its flags) are the
     * defaults the compiled call passes; the app's button has its own.
     */
    @Composable
    @JvmStatic
    fun primaryButton(
        modifier: Modifier, onClick: () -> Unit, text: String, isLoading: Boolean, enabled: Boolean,
        elevation: Float, icon: Any?, colors: Any?, shape: Any?, composer: Composer?, changed: Int, defaults: Int,
    ) = AppButton(modifier = modifier, onClick = onClick, text = text, enabled = enabled && !isLoading)
}
