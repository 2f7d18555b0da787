/*
 * Draws one line of the order summary, with the row's label on the left and its value pushed to
 * the right edge. An info icon follows the label when the row has a tooltip. Colors come from the
 * row's type, laid over the caller's text style. Tapping the icon opens the caller's tooltip state
 * in the caller's coroutine scope.
 */
package rentaRo

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.orderSummary.InfoRow
import app.orderSummary.InfoRowType
import theme.iconInactive

// Компонент: OrderItemContent
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderItemContent(
    infoRow: InfoRow, // Информация строки
    textStyle: TextStyle, // Стиль текста
    scope: CoroutineScope, // Корутина
    tooltipState: TooltipState // Состояние подсказки
) {
    // SpaceBetween keeps the label group at the start and the value at the end of the full-width
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only PRIMARY labels turn white; every other type keeps the caller's text color.
            val labelColor = when (infoRow.type) { // Цвет надписи
                InfoRowType.PRIMARY -> Color.White
                else -> textStyle.color // Другое
            }

            Text(
                text = infoRow.label, // Надпись
                style = textStyle.copy(color = labelColor) // Стиль
            )
            if (infoRow.tooltip != null) { // Подсказка
                // The icon is shown only for rows with a tooltip. TooltipState.show suspends, so
                // the click launches it in the passed scope with PreventUserInput priority.
                Icon(
                    painter = painterResource(2131230974), // Иконка
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .clickable {
                            // Показать подсказку
                            scope.launch { tooltipState.show(MutatePriority.PreventUserInput) }
                        },
                    tint = if (tooltipState.isVisible) {
                        // The tint follows tooltipState.isVisible, so the icon stays highlighted
                        // while its tooltip is open.
                        MaterialTheme.colorScheme.secondary
                    } else {
                        MaterialTheme.colorScheme.iconInactive
                    }
                )
            }
        }

        // This when has no else branch, so adding an InfoRowType constant stops compilation until
        // it gets a color here. PRIMARY and ERROR values are white, WARNING is red, and the rest
        // keep the text color.
        val valueColor = when (infoRow.type) { // Цвет значения
            InfoRowType.PRIMARY -> Color.White
            InfoRowType.SECONDARY -> textStyle.color
            InfoRowType.WARNING -> Color.Red
            InfoRowType.ERROR -> Color.White
            InfoRowType.POINTS_ACCRUAL, InfoRowType.POINTS_WRITE_OFF -> textStyle.color
        }

        Text(
            text = infoRow.value, // Значение
            style = textStyle.copy(color = valueColor) // Стиль
        )
    }
}
