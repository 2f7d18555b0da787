/*
 * Holds the composable lambda that draws an InHallTableSelectComponent slot child by passing it to
 * InHallTableSelectContent.
 */
package app.order.ui

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableSelectComponent

val InHallTableSelectSlot: @Composable (InHallTableSelectComponent) -> Unit = {
    InHallTableSelectContent(it)
}
