package dialogs

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A slot's child as a dialog over the screen while the slot holds one (the rows' list calls it);
 * [onDismiss] is what dismissing it (a tap outside it) calls.
 */
@Composable
fun <T : Any> ChildSlotDialog(slot: Value<ChildSlot<*, T>>, onDismiss: () -> Unit, dismissOnBackPress: Boolean, content: @Composable (T) -> Unit) {
    val child = slot.subscribeAsState().value.child?.instance ?: return
    Dialog(onDismiss, DialogProperties(dismissOnBackPress = dismissOnBackPress)) { content(child) }
}
