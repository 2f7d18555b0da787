package app.ui.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.google.crypto.tink.internal.v_2

/**
 * A sheet over a child slot (written from its callers, the menu's search and search filters):
 * while [slot] holds a child, [content] draws it (its instance, the composer, the changed flags).
 * [onDismiss] is the sheet's dismissal (a swipe or back, which the stand-in renderer never sends).
 */
object ActionButtonComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(
        slot: Value<*>,
        onDismiss: Function0<*>,
        dismissible: Boolean,
        expanded: Boolean,
        modifier: Modifier?,
        content: W.d,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val child = (v_2.H(slot as Value<Any>, composer, 0).value as ChildSlot<*, *>).child ?: return
        content(child.instance, composer, 0)
    }
}
