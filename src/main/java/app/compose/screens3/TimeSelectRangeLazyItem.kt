/*
 * Emits the two header items of the range time-selection list. The first holds a title and the
 * date picker wired to onStartSelected. The second shows a section heading only when time ranges
 * exist.
 */
package app.compose.screens3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import masking.ItemCardComposables
import app.order.timeselect.OrderTimeData
import app.order.timeselect.timeRanges

fun LazyListScope.timeSelectRangeLazyItem( component: TimeSelectRangeComponent, state: OrderTimeData) {
    item {
        Text(text = component.slots.title)
        ItemCardComposables(
            title = component.slots.dateLabel,
            modifier = Modifier.fillMaxWidth(1f),
            items = state.days,
            selectedItem = state.selectedDay,
            onClick = component::onStartSelected
        )
    }
    item {
        // The item is always emitted but stays empty when timeRanges is null or empty.
        if(!state.timeRanges.isNullOrEmpty()){
            Text(text = component.slots.timeSelectTitle , modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
        }
    }
}
