package sheets

import androidx.compose.runtime.Composable
import app.slot.SlotContainer
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A slot's child as a bottom sheet; [dismissible] whether it may be swiped away. */
@Composable
fun <T : Any> SlotBottomSheet(
    slot: Value<ChildSlot<*, T>>,
    onDismiss: () -> Unit,
    dismissible: Boolean = false,
    content: @Composable (T) -> Unit,
) = SlotContainer(slot, onDismiss, dismissible, content)
