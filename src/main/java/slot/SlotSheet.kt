package slot

import androidx.compose.runtime.Composer
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A slot's child as a sheet (sheets.SlotSheets), its content a composable lambda in the compiled form. */
object SlotSheet {
    @JvmStatic
    fun <T : Any> show(
        slot: Value<ChildSlot<*, T>>, onDismiss: () -> Unit, dismissible: Boolean, fullHeight: Boolean, modifier: Any?,
        content: Function3<Any?, Any?, Any?, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = sheets.SlotSheets.SlotSheet(slot, onDismiss, dismissible, fullHeight, modifier, { child: T -> content(child, composer, 0) }, composer, changed, defaults)
}
