package app.compose.screens3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import masking.ItemCardComposables
import app.order.timeselect.OrderTimeData
import app.order.timeselect.timeRanges
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent

/**
 * The range picker's fixed items (OrderActionLambda's kind 2), as the first commit's
 * timeSelectRangeLazyItem draws them: built as (component, data), the title and the days' column
 * (ItemCardComposables, the chosen one marked, a tap choosing it); built as (data, component), the
 * title of the times below while there are any.
 */
class TimeSelectRangeLazyItem private constructor(
    private val component: TimeSelectRangeComponent,
    private val data: OrderTimeData,
    private val days: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    constructor(component: TimeSelectRangeComponent, data: OrderTimeData) : this(component, data, true)
    constructor(data: OrderTimeData, component: TimeSelectRangeComponent) : this(component, data, false)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (!days) {
            if (!data.timeRanges.isNullOrEmpty()) {
                Text(text = component.slots.timeSelectTitle, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
            }
            return
        }
        Text(text = component.slots.title)
        ItemCardComposables(
            title = component.slots.dateLabel,
            modifier = Modifier.fillMaxWidth(1f),
            items = data.days,
            selectedItem = data.selectedDay,
            onClick = component::onStartSelected,
        )
    }
}

/**
 * A row of the chosen day's time ranges (OrderActionLambda's kind 2), as the first commit's
 * timeSelectRangeItemsList draws it: the [index]-th range of the first column and, when there is
 * one, of the last, each marked while chosen; a tap chooses it.
 */
class TimeSelectRangeItemsList(
    private val data: OrderTimeData,
    private val component: TimeSelectRangeComponent,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val ranges = data.timeRanges ?: return
        val start = ranges.first().getOrNull(index) ?: return
        val last = ranges.last().takeIf { ranges.size > 1 }?.getOrNull(index)
        val selected = data.selectedRange
        Row(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp)) {
            JText(
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                text = start.displayText,
                isSelected = selected?.rowValue == start.rowValue,
                onClick = { component.onEndSelected(start) },
            )
            if (last != null) {
                JText(
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    text = last.displayText,
                    isSelected = selected?.rowValue == last.rowValue,
                    onClick = { component.onEndSelected(last) },
                )
            } else {
                Spacer(modifier = Modifier.weight(1f).height(20.dp))
            }
        }
    }
}
