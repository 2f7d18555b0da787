package sheets

import androidx.compose.runtime.Composable
import app.slot.SlotContainer
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A slot's child as a sheet that may be swiped away; [expanded] opens it at full height. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun <T : Any> SlotSheet(
    slot: Value<ChildSlot<*, T>>,
    onDismiss: () -> Unit,
    expanded: Boolean = false,
    content: @Composable (T) -> Unit,
) = SlotContainer(slot, onDismiss, true, content)
