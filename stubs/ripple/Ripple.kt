// Stand-ins for Compose material's Android ripple internals under the names the grab-bag
// app.ui.screens.StateMapper uses (kinds 12 and 13): the ripple of a press is kept in a host view,
// other interactions in a state layer. Nothing is drawn here; each keeps what it is handed.
package ripple

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** The ripple's alpha for each interaction. */
class RippleAlphaValues(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)

/** The hover and focus layer of a ripple: the interactions that are still active. */
class RippleStateLayer(val rippleAlpha: State<Any?>, val bounded: Boolean) {
    val interactions = mutableListOf<Interaction>()

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        interactions.add(interaction)
    }
}

/** The view that shows a press's ripple. */
class RippleHostView {
    var press: PressInteraction.Press? = null

    fun addRipple(
        interaction: PressInteraction.Press,
        bounded: Boolean,
        size: Long,
        radius: Int,
        color: Long,
        alpha: Float,
        onInvalidateRipple: () -> Unit,
    ) {
        press = interaction
        onInvalidateRipple()
    }

    fun removeRipple() {
        press = null
    }
}

/** The views of one window's ripples, one per ripple. */
class RippleContainer {
    private val views = HashMap<Any, RippleHostView>()

    fun getRippleView(owner: Any): RippleHostView = views.getOrPut(owner) { RippleHostView() }
}

/** A ripple on an Android view: its container, size, colour and alpha, its host view and state layer. */
class RippleInstance(
    val view: Any?,
    val bounded: Boolean,
    val color: State<Any?>,
    val rippleAlpha: State<Any?>,
) {
    var rippleContainer: RippleContainer? = null
    var rippleSize: Long = 0L
    var rippleRadius: Int = -1
    val rippleView: MutableState<RippleHostView?> = mutableStateOf(null)
    val stateLayer = RippleStateLayer(rippleAlpha, bounded)
    val onInvalidateRipple: () -> Unit = {}
}

/** A ripple modifier node: presses wait until the node has a size. */
class RippleModifierNode(val bounded: Boolean, val rippleAlpha: State<Any?>) {
    var hasValidSize = false
    val pendingInteractions = mutableListOf<PressInteraction>()
    var stateLayer: RippleStateLayer? = null
    val presses = mutableListOf<PressInteraction>()

    fun handlePressInteraction(interaction: PressInteraction) {
        presses.add(interaction)
    }
}
