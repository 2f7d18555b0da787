/*
 * Renders a time-range selection screen from a component's observed state, and provides a reusable
 * selectable row. TimeSelectRange subscribes to the component's state and branches on the model. A
 * pagination model shows a date-range picker, whose picks go back to the component together with
 * the current model, and an apply button. The button is enabled only once a boundary and a date
 * are chosen and the date is valid. A preloader model shows placeholder text, and SelectableItem
 * gets its selected flag and click handler from the caller.
 */
package app.compose.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent

import button.VButton

import com.arkivanov.decompose.extensions.compose.subscribeAsState

import datepicker.VSimpleDateRangePicker

import rangeselect.PaginationJobRangeSelectModel
import rangeselect.PreloaderJobRangeSelectModel

import theme.unselectedBorderColor
import theme.unselectedTextColor

// Bordered, clickable row with centered text; highlighted while selected
@Composable
fun SelectableItem(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Selected rows use the primary color for both the border and the fill, so the border merges
    // into the background. Unselected rows keep a themed border over a transparent fill.
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.unselectedBorderColor()
    }
    // The bottom padding is applied first, so the 4dp gap between rows lies outside the click
    // area, border and fill. The trailing 12dp padding sits inside the filled background around
    // the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .clickable(onClick = onClick)
            .border(1.dp, borderColor, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .background(
                color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
                shape = RectangleShape,
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When selected, the text uses onPrimary so it stays readable on the primary fill, and
        // bold weight also marks the selection.
        Text(
            text = text,
            color = if (selected) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.unselectedTextColor()
            },
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun TimeSelectRange(
    component: TimeSelectRangeComponent,
) {
    // subscribeAsState turns the component's state into Compose State, so each new model emitted
    // by the component recomposes this function.
    val jobOfferInfoState = component.state
        .subscribeAsState()
    val jobRangeSelectModel = jobOfferInfoState.value
    // A model that matches neither branch renders nothing.
    when (jobRangeSelectModel) {
        is PaginationJobRangeSelectModel -> {
            val modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainer,
                    shape = RectangleShape,
                )
            Box(
                modifier = modifier,
            ) {
                // The handler passes the model captured in this composition along with the picked
                // range. The picker's width is held between 300dp and 600dp, with 60dp of bottom
                // padding that leaves room for the apply button.
                VSimpleDateRangePicker(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .widthIn(min = 300.dp, max = 600.dp),
                    boundaryContentPadding = PaddingValues(bottom = 60.dp),
                    handler = { range ->
                        component.handleCustomRangeChange(jobRangeSelectModel, range)
                    },
                )

                // All three conditions must hold. For example, a picked date with no time boundary
                // keeps the button disabled, and so does any state with invalidDate set to true.
                val withRootButton =
                    (jobRangeSelectModel.selectedTimeBoundary != null) && (jobRangeSelectModel.selectedDate != null) && !(jobRangeSelectModel.invalidDate)

                VButton(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = component::onApplyButtonClicked,
                    text = component.labels.applyButtonText,
                    enabled = withRootButton,
                    contentPadding = PaddingValues(horizontal = 2.dp, vertical = 4.dp),
                )
            }
        }

        // This branch matches by equality rather than by type, so the preloader is a single value.
        // It shows fixed text in a 200dp-tall area.
        PreloaderJobRangeSelectModel -> {
            Text("Loading!", Modifier.height(200.dp))
        }
    }
}
