package sheets

import androidx.compose.runtime.Composer
import app.slot.SlotContainer
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A slot's child as a sheet (SlotContainer), in the compiled form its callers use. */
object SlotSheets {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun <T : Any> SlotSheet(
        slot: Value<ChildSlot<*, T>>, onDismiss: () -> Unit, dismissible: Boolean, fullHeight: Boolean, modifier: Any?,
        content: (T) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = SlotContainer(slot, onDismiss, dismissible, content)
}
