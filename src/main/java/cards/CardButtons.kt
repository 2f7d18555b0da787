package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.message.MessageWithButton

/** The card's error message with its button, in the compiled form its callers use (modifier, onClick, composer, changed, defaults). */
object CardButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun DismissButton(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        MessageWithButton(modifier ?: Modifier, onClick)
}
