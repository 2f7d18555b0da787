package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * A component's slot as a bottom sheet (written from ObteRixView's call): while the slot holds a
 * child, [sheetContent] draws it, scrolling when [needScrollable]; [dismiss] is the sheet's own
 * dismissal (its swipe down or outside tap; the back button goes through the slot itself).
 */
@Suppress("UNCHECKED_CAST")
@JvmName("childSheetSlot")
@Composable
fun <T : Any> SheetSlot(
    sheetComponent: Value<ChildSlot<*, T>>,
    dismiss: () -> Unit,
    needScrollable: Boolean = false,
    sheetContent: @Composable (T) -> Unit,
) = SheetSlot(sheetComponent as Value<Any>, dismiss, needScrollable) { sheetContent(it as T) }

/** The same for a slot that a component hands on as a plain value (a StateHolder), as the menu's stocks row does. */
@Composable
fun SheetSlot(
    sheetComponent: Value<Any>,
    dismiss: () -> Unit,
    needScrollable: Boolean = false,
    sheetContent: @Composable (Any) -> Unit,
) {
    val child = (sheetComponent.subscribeAsState().value as? ChildSlot<*, *>)?.child?.instance ?: return
    Column(if (needScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier) {
        sheetContent(child)
    }
}
