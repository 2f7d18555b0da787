/*
 * Adds one lazy-list row for each time range, and each row shows up to two selectable texts. Each
 * text is taken from a list derived from state.timeRanges. Both texts report taps through
 * component.onEndSelected, and their highlight follows state.selectedRange. When a row has no
 * second entry, a spacer takes its place.
 */
package app.compose.screens3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import app.text.model.DisplayItem
import kotlin.collections.n_2
import app.order.timeselect.OrderTimeData
import app.order.timeselect.timeRanges

fun LazyListScope.timeSelectRangeItemsList(state: OrderTimeData, component: TimeSelectRangeComponent) {
    // A null timeRanges gives zero rows, so the non-null assertions inside a row are only reached
    // when the list exists.
    items(count = state.timeRanges?.size ?: 0 ){ timeRangeIndex->
        // Each row shows one entry from each of two lists derived from the time ranges
        Row(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp)) {
            // This list is indexed directly by row index, so it needs at least as many entries as
            // timeRanges or the lookup throws.
            val start = (n_2.r0(state.timeRanges!!) as List<DisplayItem>)[timeRangeIndex]
            // The second entry may come back null for a row, which selects the spacer branch
            // below.
            val last = n_2.u0(timeRangeIndex, n_2.z0(state.timeRanges!!) as List<DisplayItem>) as DisplayItem?
            val selected = state.selectedRange
            // Matching by rowValue lets the highlight survive a selection object that is a different
            // instance.
            val isSelectedStart = (selected?.rowValue==start.rowValue)
            JText(
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                text = start.displayText,
                isSelected = isSelectedStart,
                onClick = {
                    component.onEndSelected(start)
                })

            if(last!=null) {
                val isSelectedLast = (selected?.rowValue==last.rowValue)
                JText(
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    text = last.displayText,
                    isSelected = isSelectedLast,
                    onClick = {
                        component.onEndSelected(last)
                    })
            }else{
                // The spacer takes the same 1f weight, so the first text keeps half the row width.
                Spacer(modifier = Modifier.weight(1f).height(20.dp))
            }
        }


    }
}
