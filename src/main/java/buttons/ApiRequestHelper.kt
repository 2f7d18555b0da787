package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's main button under the name the order screen calls it by (written from its repeat-order
 * button): the arguments of [AppButton], whose defaults bits it hands on.
 */
object ApiRequestHelper {
    @JvmStatic
    fun button(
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
    ) = AppButton(modifier, onClick, text, isLoading, enabled, elevation, shape, colors, content, composer, changed, defaults)
}
