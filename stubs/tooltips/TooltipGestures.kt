// Stand-ins for material3's TooltipBox internals as the merged b_2 calls them (package tooltips): the
// dismiss action of the tooltip popup, and the anchor's long-press and hover detectors (a long press
// shows the tooltip; no pointer events reach a node here, so hovering shows nothing).
package tooltips

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.w3_2
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class DismissTooltip(private val state: w3_2, private val scope: CoroutineScope) : Function0<Unit> {
    override fun invoke() {
        if (state.isVisible) scope.launch { state.dismiss() }
    }
}

@Suppress("UNUSED_PARAMETER")
fun LongPressDetector(state: w3_2, continuation: Any?): suspend PointerInputScope.() -> Unit = {
    val scope = CoroutineScope(coroutineContext)
    detectTapGestures(onLongPress = { scope.launch { state.d(androidx.compose.foundation.MutatePriority.Default) } })
}

@Suppress("UNUSED_PARAMETER")
fun HoverDetector(state: w3_2, continuation: Any?): suspend PointerInputScope.() -> Unit = {}
