package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's primary button as the decompiled bodies call it (written from the halves screen's merge
 * button): modifier, click, text, loading and enabled; a loading button takes no click. The
 * remaining arguments are the defaults the call leaves as they are.
 */
object Buttons {
    @Composable
    fun primaryButton(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String,
        isLoading: Boolean,
        enabled: Boolean,
        elevation: Float,
        colors: Any?,
        shape: Any?,
        contentPadding: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = AppButtons.primary(modifier, onClick, text, enabled && !isLoading)
}
