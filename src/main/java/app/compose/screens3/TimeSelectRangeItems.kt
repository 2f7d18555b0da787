package app.compose.screens3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.order.timeselect.OrderTimeData
import app.order.timeselect.timeRanges
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent

/**
 * The range picker's fixed items (OrderActionLambda's kind 2): built as (component, data), the
 * date label and the days, the chosen one in bold, a tap choosing it; built as (data, component),
 * the title of the times below.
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
            Text(component.slots.timeSelectTitle)
            return
        }
        Column {
            Text(component.slots.dateLabel)
            Row {
                data.days.forEach { day ->
                    Text(
                        day.displayText,
                        Modifier.clickable { component.onStartSelected(day) },
                        fontWeight = if (day == data.selectedDay) FontWeight.Bold else null,
                    )
                }
            }
        }
    }
}

/** A time range of the chosen day (its first column's [index]-th), the chosen one in bold; a tap chooses it. */
class TimeSelectRangeItemsList(
    private val data: OrderTimeData,
    private val component: TimeSelectRangeComponent,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val range = data.timeRanges?.firstOrNull()?.getOrNull(index) ?: return
        Text(
            range.displayText,
            Modifier.clickable { component.onEndSelected(range) },
            fontWeight = if (range == data.selectedRange) FontWeight.Bold else null,
        )
    }
}
