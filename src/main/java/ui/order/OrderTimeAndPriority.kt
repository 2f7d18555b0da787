/*
 * Renders the order-time step of order creation, with the priority delivery section embedded
 * inside the same card. The screen subscribes to the OrderTimeComponent state and branches on it.
 * Time-choice content builds a header, a segmented selector over the time variants, optional
 * average-delivery info, the chosen time and the PriorityDeliveryComponent's view.
 * Closed-restaurant content shows only its message, and any other state renders nothing. Picking a
 * segment calls onTimeSelected and the change-time link calls onBack. Two bottom sheets bound to
 * the component's endState and startState slots host the time pickers, and both are dismissed
 * through onClose.
 */
package ui.order

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ordertime.OrderTimeContent
import app.ordertime.RestaurantClosedContent
import app.ui.controls.SegmentedSelector
import sheets.SlotBottomSheet
import app.ui.priorityDelivery.PriorityDeliveryContent as PriorityDeliveryScreen
import app.ui.theme.textPrimary
import app.ui.theme.textSecondary
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun OrderTimeAndPriority(
    component: OrderTimeComponent,
    priorityDeliveryComponent: PriorityDeliveryComponent
) {
    // subscribeAsState turns the component's state into Compose state, so each new value
    // recomposes this branch; binding it in the when subject lets each branch use the smart-cast
    // type directly.
    when (val contentState = component.state.subscribeAsState().value) {
        is OrderTimeContent -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(top = 16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(bottom = if (contentState.showTimeInfo) 14.dp else 16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            contentState.sectionLabel,
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // The change-time link appears only after a time has been chosen, and
                        // tapping it calls onBack on the component.
                        if (contentState.isTimeSelected) {
                            Text(
                                contentState.changeTimeButton,
                                modifier = Modifier.clickable { component.onBack() },
                                color = MaterialTheme.colorScheme.secondary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }

                    val variants = contentState.variants
                    val selectedVariant = contentState.activeVariant
                    // Without an explicit selection the first available variant is highlighted
                    val selectedIndex = if (selectedVariant == null) {
                        // With no active variant, the highlight goes to the first variant flagged
                        // selected; for flags [false, true, true] this gives index 1, and if no
                        // variant is flagged the index is null.
                        variants.firstOrNull { it.selected }?.let { variants.indexOf(it) }
                    } else {
                        // indexOf compares by equality, so an active variant that is not equal to
                        // any list entry yields -1 rather than null.
                        variants.indexOf(selectedVariant)
                    }
                    // Variants whose selected flag is false are greyed out in the selector; for
                    // flags [true, false, true] the disabled list is [1].
                    val disabledIndices = variants.mapIndexedNotNull { index, variant ->
                        if (variant.selected) null else index
                    }
                    val labels = variants.map { it.label }

                    // Labels, disabled indices and the callback index all follow the order of
                    // contentState.variants, so a tapped index maps straight back to the variant
                    // taken from this same state snapshot.
                    SegmentedSelector(
                        Modifier.height(40.dp),
                        selectedIndex,
                        disabledIndices,
                        labels,
                        { index -> component.onTimeSelected(contentState.variants[index]) },
                        fontSize = 14.sp
                    )

                    if (contentState.showTimeInfo) {
                        Column {
                            Text(
                                buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = MaterialTheme.colorScheme.textSecondary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    ) {
                                        // A missing averageDeliveryTime appends empty strings, so
                                        // the Text is still laid out with its padding but shows no
                                        // words; the title span is secondary-coloured and the time
                                        // span primary-coloured and bolder.
                                        append(contentState.averageDeliveryTime?.title ?: "")
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = MaterialTheme.colorScheme.textPrimary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.SemiBold
                                        )
                                    ) {
                                        append(contentState.averageDeliveryTime?.averageTime ?: "")
                                    }
                                },
                                modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp)
                            )

                            // Copying the warning into a local val lets the null check smart-cast
                            // it for the Text below.
                            val warning = contentState.averageDeliveryTime?.warning
                            if (warning != null) {
                                Text(
                                    warning,
                                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                                    color = MaterialTheme.colorScheme.error,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.typography.labelMedium
                                )
                            }
                        }
                    }

                    if (contentState.isTimeSelected) {
                        // Even when isTimeSelected is true, nothing is drawn here if selectedTime
                        // is null.
                        val selectedTime = contentState.selectedTime
                        if (selectedTime != null) {
                            Text(
                                selectedTime,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                                color = MaterialTheme.colorScheme.textSecondary,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }

                    // The priority delivery section is rendered from its own component, and its
                    // top spacing is 16dp after a selected time and 14dp otherwise, matching the
                    // block above it.
                    PriorityDeliveryScreen(
                        Modifier.padding(top = if (contentState.isTimeSelected) 16.dp else 14.dp),
                        priorityDeliveryComponent
                    )
                }

                // Sheet for the endState slot, showing the default time picker for whatever child
                // the slot holds; closing it calls onClose.
                SlotBottomSheet(component.endState.slot(), component::onClose) { child ->
                    SlotSheetContent(child)
                }
                // Sheet for the startState slot, opened with the extra true flag and showing the
                // range picker; it shares the same onClose handler as the other sheet.
                SlotBottomSheet(component.startState.slot(), component::onClose, true) { child ->
                    ExpandedSlotSheetContent(child)
                }
            }
        }
        is RestaurantClosedContent -> {
            // When the restaurant is closed, the whole screen is replaced by this error-coloured
            // message, with no selector, priority section or sheets.
            Text(
                contentState.message,
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.SemiBold
            )
        }
        else -> {}
    }
}

/** The order time's picker slot as the sheet takes it. */
@Suppress("UNCHECKED_CAST")
private fun state.StateHolder.slot() = this as com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.slot.ChildSlot<*, Any>>

/** The default time picker in its sheet. */
@Composable
private fun SlotSheetContent(child: Any) = TimeSelectContentLambda.TIME_SELECT_DEFAULT(child)

/** The range time picker in its expanded sheet. */
@Composable
private fun ExpandedSlotSheetContent(child: Any) = TimeSelectContentLambda.TIME_SELECT_RANGE(child)
