package app.profile

import androidx.compose.runtime.Composable
import app.slot.SlotContainer
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A child slot drawn as a dialog over the screen while it holds a child; [onDismiss] closes it. */
@Composable
fun Dialog(slot: Value<*>, onDismiss: () -> Unit, dismissible: Boolean, content: @Composable (Any) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    SlotContainer(slot as Value<ChildSlot<*, Any>>, onDismiss, dismissible, content)
}
