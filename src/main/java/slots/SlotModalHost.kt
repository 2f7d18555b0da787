package slots

import androidx.compose.runtime.Composable
import app.slot.SlotContainer
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A slot's child as a modal sheet over the screen (app.slot.SlotContainer); [onDismiss] closes it. */
@Composable
fun <T : Any> SlotModalHost(
    slot: Value<ChildSlot<*, T>>,
    onDismiss: () -> Unit,
    dismissible: Boolean,
    content: @Composable (T) -> Unit,
) = SlotContainer(slot, onDismiss, dismissible, content)
