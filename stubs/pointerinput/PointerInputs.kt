// Stand-in for Compose UI's Modifier.pointerInput(key, block) as the merged b_2 calls it (the block a
// suspend lambda on the PointerInputScope).
package pointerinput

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputs {
    @Suppress("UNCHECKED_CAST")
    fun pointerInput(modifier: Modifier, key: Any?, block: Any): Modifier =
        modifier.pointerInput(key, PointerInputEventHandler { (block as suspend PointerInputScope.() -> Unit)(this) })
}
