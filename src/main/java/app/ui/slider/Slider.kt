package app.ui.slider

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * A slot shown as a sheet that slides over the screen: while [component] holds a child, [content]
 * draws it over the screen; closing it calls [onDismissSlot]. With [skipPartiallyExpanded] it opens in
 * full (the stand-in renderer draws no sheet, only its content).
 */
@Composable
fun <T : Any> Slider(
    component: Value<*>,
    onDismissSlot: () -> Unit,
    skipPartiallyExpanded: Boolean,
    content: @Composable (T) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val child = ((component as Value<Any>).subscribeAsState().value as ChildSlot<*, *>).child?.instance as T? ?: return
    content(child)
}
