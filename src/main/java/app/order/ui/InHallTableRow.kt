/*
 * Draws the in-hall table row from the component's state. An unselectable item shows its label
 * with a no-op click. A selectable item shows clickable text plus a bottom sheet driven by the
 * component's tableState slot. The empty state draws nothing.
 */
package app.order.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableComponent
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableSelectComponent
import app.order.inhall.TableSelectItem
import app.order.inhall.UnselectableItem
import app.order.inhall.TableItemEmpty
import com.google.android.gms.internal.mlkit_vision_barcode.f
import com.google.crypto.tink.internal.H
import components.ThemedText
import graphics.IconGraphic
import sheets.SlotBottomSheet

@Composable
fun InHallTableRow(
    component: InHallTableComponent,
    leftIcon: IconGraphic,
    rightIcon: IconGraphic,
) {
    val state = component.state.H().value
    when (state) {
        is UnselectableItem -> {
            // The empty lambda makes the row ignore clicks, and the label comes straight from the
            // state.
            ThemedText(
                {},
                leftIcon,
                state.label,
                rightIcon,
                false,
                true
            )
        }

        is TableSelectItem -> {
            Column {
                f(Modifier.padding(horizontal = 16.dp))
                // Clicks are forwarded to component.onClick.
                ThemedText(
                    component::onClick,
                    leftIcon,
                    state.text,
                    rightIcon,
                    false,
                    false
                )
            }
            // The sheet is composed only in this state, beside the column. Its child comes from
            // tableState and is drawn by InHallTableSelectSlot, and component.onBack is passed in
            // as its back action.
            @Suppress("UNCHECKED_CAST")
            SlotBottomSheet(
                component.tableState as Value<ChildSlot<*, InHallTableSelectComponent>>,
                component::onBack,
                content = InHallTableSelectSlot
            )
        }

        TableItemEmpty -> {}
    }
}
