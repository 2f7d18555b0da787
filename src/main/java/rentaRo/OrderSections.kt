/*
 * Builds the order summary panel by watching the sum component's state. While that state is an
 * OrderSummaryState, the panel stacks one tooltip-wrapped OrderItemContent per info row in a
 * column with rounded top corners. All rows share one coroutine scope and one text style. Each row
 * gets its own tooltip state, which OrderItemContent opens when its icon is tapped.
 */
package rentaRo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent
import app.orderSummary.OrderSummaryState
import theme.textSecondary

// Компонент: OrderSection
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderSection(
    component: OrderSumComponent, // Данные суммы
    modifier: Modifier = Modifier, // Модификатор
    deliveryComponent: OrderDeliveryPriceComponent?, // Данные доставки
    scrollState: Float, // Нижний отступ
) {
    // The scope is created once per composition and handed to every row, so icon taps can launch
    // the suspending tooltip show.
    val scope = rememberCoroutineScope() // Область корутин
    // subscribeAsState recomposes the panel whenever the component publishes a new state.
    component.state.subscribeAsState().value.let { // Сбор состояния
            // Only OrderSummaryState draws anything; any other state leaves the panel empty.
            when (it) {
                is OrderSummaryState -> {
                    val infoRowList = it.items // Список строк
                    // This base style for all rows uses the secondary color, 12sp and W500;
                    // OrderItemContent swaps the color per row type.
                    val textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )

                    // The scrollState value becomes bottom padding in dp, after a fixed 10.dp at
                    // the top. For example, 24f leaves 24.dp below the last row.
                    Column(modifier = modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.surface,
                            RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .padding(top = 10.dp)
                        .padding(bottom = scrollState.dp)
                        .wrapContentHeight()) {
                        // Each row remembers its own tooltip state, so opening one row's tooltip
                        // leaves the others shut.
                        infoRowList.map { infoRow ->
                        val tooltipState = rememberTooltipState() // Состояние подсказки
                        // With enableUserInput false, the box ignores gestures itself, and the
                        // tooltip opens only through the icon click in OrderItemContent. A null
                        // tooltip text becomes empty, but such rows show no icon that could open
                        // it.
                        TooltipBox(
                            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                            tooltip = {
                                PlainTooltip { Text(text = infoRow.tooltip.orEmpty()) }
                            },
                            state = tooltipState,
                            focusable = false,
                            enableUserInput = false,
                        ) {
                            OrderItemContent( // Отображение элемента
                                infoRow = infoRow, // Строка
                                textStyle = textStyle,
                                scope = scope, // Область корутин
                                tooltipState = tooltipState
                            )
                        }
                    }
                }


            }
        }
    }


}
