package app.ui.launch

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.google.crypto.tink.internal.v_2

/**
 * Shows the child of [slot] over the screen while there is one. [onDismiss], [animated] and
 * [dismissible] are for the sheet's gestures and motion, which the renderer here does not have.
 */
@Composable
fun <T : Any> AnimatedOverlay(
    slot: Value<ChildSlot<*, T>>,
    onDismiss: () -> Unit,
    animated: Boolean,
    dismissible: Boolean,
    content: @Composable (T) -> Unit,
) {
    val child = v_2.H(slot).value.child ?: return
    content(child.instance)
}
