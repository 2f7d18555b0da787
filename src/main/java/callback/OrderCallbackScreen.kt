/*
 * Draws the checkout's callback choice from an OrderCallbackComponent's state as two radio rows:
 * the first sends Takeaway under the callback text, the second sends Delivery under the
 * not-call-back text. A tap on a row or on its radio button sends the same choice to onCallback,
 * and isDisabled turns both off together. The overload taking a composer and change flags ignores
 * them and draws the same block.
 */
package callback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.callback.Delivery
import app.order.callback.ShowState
import app.order.callback.Takeaway
import arora.multiplatform.components.application.order.createOrder.callback.OrderCallbackComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The checkout's callback block (the first commit's callers name it; its file is missing): call me back, or don't. */
object OrderCallbackScreen {
    @Composable
    fun Content(component: OrderCallbackComponent) {
        // Any state other than ShowState draws nothing, returning before the column is laid out.
        val state = component.state.subscribeAsState().value as? ShowState ?: return
        Column(Modifier.padding(16.dp)) {
            Row(Modifier.clickable(enabled = !state.isDisabled) { component.onCallback(Takeaway) }) {
                // A radio is selected only when callbackState equals its own value, so any other
                // value leaves both rows unselected.
                RadioButton(state.callbackState == Takeaway, { component.onCallback(Takeaway) }, enabled = !state.isDisabled)
                Text(state.localization.callback)
            }
            Row(Modifier.clickable(enabled = !state.isDisabled) { component.onCallback(Delivery) }) {
                RadioButton(state.callbackState == Delivery, { component.onCallback(Delivery) }, enabled = !state.isDisabled)
                Text(state.localization.notCallBack)
            }
        }
    }

    /** [Content] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 8 restarts. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: OrderCallbackComponent, composer: androidx.compose.runtime.Composer, changed: Int) = Content(component)
}
