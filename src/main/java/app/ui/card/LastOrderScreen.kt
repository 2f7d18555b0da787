/*
 * Renders the last-order card. The entry point subscribes to the component's state and, only once
 * it is LastOrderData, shows a surface box. That box holds a full-width bordered card whose
 * content comes from CardColumnContent, with the details click wired to the component. The
 * LastOrderScreen object repeats both entry points with composer and change arguments, which it
 * ignores before forwarding to the plain functions.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import lastorder.LastOrderData
import uikit.SurfaceCard

@Composable
fun content(component: LastOrderComponent) {
    val state by component.getState().subscribeAsState()
    // Copying the delegated value into a local lets the is-check smart-cast it; any other state
    // renders nothing.
    val current = state
    if (current is LastOrderData) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(0.dp)
        ) {
            orderDetailsButton(
                data = current,
                onClick = component::onDetailsClicked
            )
        }
    }
}

@Composable
fun orderDetailsButton(
    data: LastOrderData,
    onClick: () -> Unit
) {
    SurfaceCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp)),
        color = MaterialTheme.colorScheme.surface,
        elevation = Y1_2.l(62, 0),
    ) {
        // CardColumnContent returns a function, which is applied here to the card's content scope.
        CardColumnContent(data, onClick)(this)
    }
}

/** The card in the compiled form the menu page's list items call (composer, changed). */
object LastOrderScreen {
    /**
     * Ignores composer and changed and calls the top-level content function.
     */
    @JvmStatic
    @Composable
    fun content(component: LastOrderComponent, composer: androidx.compose.runtime.Composer?, changed: Int) = app.ui.card.content(component)

    /** The order details button in the compiled form ComposableContentLambda's kind 19 calls. */
    @JvmStatic
    @Composable
    fun orderDetailsButton(data: LastOrderData, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.card.orderDetailsButton(data, onClick)
}
