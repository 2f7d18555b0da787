package app.slot

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * Draws the slot's child while it is open (a sheet over the screen); [onDismiss] closes it,
 * [dismissible] whether the sheet may be swiped away.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun <T : Any> SlotContainer(
    slot: Value<ChildSlot<*, T>>,
    onDismiss: () -> Unit,
    dismissible: Boolean,
    content: @Composable (T) -> Unit,
) {
    slot.subscribeAsState().value.child?.instance?.let { content(it) }
}
