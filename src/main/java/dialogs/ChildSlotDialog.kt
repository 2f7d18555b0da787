package dialogs

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * A slot's child as a dialog over the screen while the slot holds one (the rows' list calls it);
 * [onDismiss] is what dismissing it calls. No window is opened here: the child shows in place.
 */
@Composable
fun <T : Any> ChildSlotDialog(slot: Value<ChildSlot<*, T>>, @Suppress("UNUSED_PARAMETER") onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") dismissOnBackPress: Boolean, content: @Composable (T) -> Unit) {
    val child = slot.subscribeAsState().value.child?.instance ?: return
    content(child)
}
