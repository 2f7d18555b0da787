// Stand-in for Compose foundation's text selection API and shrunk internals as the code names them:
// the adjustment and mouse observer types (MouseSelectionObserver.r onStart, E onDrag), the text field
// selection manager T_2 (i enabled, f shows or hides the handles, l releases it, o the press
// position, t the last drag offset), the prepared selection H_2 (g its text, f its selection, which
// commands change), the selection
// registrar local a0_2.a with its holder Z_2 (a the registrar), and X_2, the callback that keeps
// a reported handle size in its state. No pointer or handle exists here.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density

interface SelectionAdjustment

interface MouseSelectionObserver {
    /** onStart(downPosition, adjustment): whether a selection started. */
    fun r(downPosition: Long, adjustment: SelectionAdjustment): Boolean

    /** onDrag(dragPosition, adjustment): whether the selection moved. */
    fun E(dragPosition: Long, adjustment: SelectionAdjustment): Boolean
}

class T_2(private val enabled: Boolean = true) {
    @JvmField var o: Long = 0L
    @JvmField var t: Int = -1
    private val handles = mutableStateOf(false)
    val showHandles: Boolean get() = handles.value

    fun i(): Boolean = enabled

    fun f(show: Boolean) {
        handles.value = show
    }

    fun l() = f(false)
}

class H_2(val value: TextFieldValue, val offsetMapping: OffsetMapping, val layoutResult: Any?, val state: Any?) {
    @JvmField var g: String = value.text
    var f: TextRange = value.selection
}

class Z_2(@JvmField val a: Any?)

object a0_2 {
    @JvmField val a: ProvidableCompositionLocal<Z_2?> = staticCompositionLocalOf { null }
}

class X_2(private val density: Density, private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        state.value = size
    }
}
