package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's main button as the decompiled bodies call it (written from the search filters panel):
 * modifier, click, text, loading, enabled, elevation, shape, colors and content; a bit set in
 * [defaults] leaves that argument (by its place) at its default. A loading button takes no click.
 */
@Suppress("UNUSED_PARAMETER")
fun AppButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String?,
    isLoading: Boolean,
    enabled: Boolean,
    elevation: Float,
    shape: Any?,
    colors: Any?,
    content: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(place: Int) = defaults and (1 shl place) == 0
    val isEnabled = (!given(4) || enabled) && !(given(3) && isLoading)
    val body: @Composable RowScope.() -> Unit =
        if (given(8) && content is W.d) ({ content.invoke(this) }) else ({ Text(text.orEmpty()) })
    if (given(7) && colors is ButtonColors) {
        app.components.AppButton(modifier, onClick, text, isEnabled, colors, body)
    } else {
        app.components.AppButton(modifier, onClick, text, isEnabled, content = body)
    }
}
