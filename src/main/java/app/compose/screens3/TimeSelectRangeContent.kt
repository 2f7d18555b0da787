package app.compose.screens3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.order.timeselect.OrderTimeData
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import ui.order.OrderActionLambda

/**
 * The range time picker (TimeSelectContentLambda's range kind): its title, its days and the chosen
 * day's time ranges (OrderActionLambda's kind 2) once its store's first state is mapped; the title
 * alone until then.
 */
@Composable
fun timeSelectRange(component: TimeSelectRangeComponent) {
    val state by component.state.subscribeAsState()
    Column {
        (state as? OrderTimeData)?.let { data ->
            @Suppress("UNCHECKED_CAST")
            LazyColumn(content = OrderActionLambda(2, data, component) as LazyListScope.() -> Unit)
        } ?: Text(component.slots.title)
    }
}
