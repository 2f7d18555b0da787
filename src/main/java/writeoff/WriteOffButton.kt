package writeoff

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import values.StateHolder

/**
 * The points' write-off opener and its dialog: [onClick] opens the write-off while [enabled] (the
 * section's card takes that tap); while [model], the write-off slot, holds the dialog's component,
 * [content] draws it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun WriteOffButton(
    model: StateHolder<*>,
    onClick: () -> Unit,
    enabled: Boolean,
    content: @Composable (WriteOffPointsComponent) -> Unit,
) {
    val dialog = (model.subscribeAsState().value as ChildSlot<*, *>).child?.instance as? WriteOffPointsComponent ?: return
    content(dialog)
}
