/*
 * Renders the points write-off sheet from the component's observable model. While the model is
 * NoData it shows a spinner; once it is WriteOffPointsData it shows a scrollable column with the
 * title, available points, a summary line, a two-option radio group (all points or a custom
 * amount) and cancel/confirm buttons. Fixed labels come from component.childSlot and changing
 * values come from the model snapshot. Every user action goes back to the component through its
 * callbacks, and the function itself remembers only the scroll position. The confirm button's
 * enabled state is computed here from mode, customPoints and maxPoints.
 */
package points

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.cart.points.writeOffPoints.NoData
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsData
import app.components.AppButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.profile.ErrorText
import input.PointsInputField
import theme.radioUnselected
import theme.secondaryButton
import theme.textPrimary
import theme.textSecondary
import writeoff.AllPoints
import writeoff.CustomPoints

/**
 * Отображает данные списания баллов.
 */
@Composable
internal fun WriteOffPointsContent(component: WriteOffPointsComponent) {
    // subscribeAsState turns the component's model into Compose state, so every new model the
    // component publishes recomposes the whole sheet with a fresh data snapshot.
    when (val data = component.model.subscribeAsState().value) {
        // Показываем данные, если они есть
        is WriteOffPointsData ->
            Column(
                modifier = Modifier
                    .imePadding()
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The title comes from childSlot rather than the model, so it stays fixed while
                // the data changes.
                Text(
                    text = component.childSlot.title,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp),
                )

                // The row is aligned to the bottom so the label and the value, which have
                // different weights, share a bottom edge.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = component.childSlot.availablePointsLabel,
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // availablePoints is already a display string and is shown exactly as the
                    // model provides it.
                    Text(
                        text = data.availablePoints,
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = data.summaryLabel,
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        text = data.summaryValue,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // selectableGroup marks the two radio rows as one group for accessibility, so only
                // one choice is treated as active.
                Column(
                    modifier = Modifier.fillMaxWidth().selectableGroup().padding(end = 16.dp)
                ) {
                    // Списать все баллы
                    Row(
                        modifier = Modifier.clickable { component.onAllPointsClicked() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tapping the row and tapping the button both call onAllPointsClicked. The
                        // checked state is read only from data.mode, so the radio changes only
                        // after the component publishes a model with the new mode.
                        RadioButton(
                            selected = data.mode == AllPoints,
                            onClick = { component.onAllPointsClicked() },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.radioUnselected,
                            ),
                        )
                        Text(text = data.allPointsText)
                    }

                    // Списать указанное количество баллов
                    Row(
                        modifier = Modifier.clickable { component.onCustomPointsClicked() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // When mode is null, neither radio is checked.
                        RadioButton(
                            selected = data.mode == CustomPoints,
                            onClick = { component.onCustomPointsClicked() },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.radioUnselected,
                            ),
                        )
                        Column {
                            // A tap on the field asks the component to switch to custom mode. The
                            // field accepts input only while mode is CustomPoints, a null value
                            // shows as empty text, and raw text is forwarded to
                            // onCustomPointsChanged without filtering.
                            PointsInputField(
                                modifier = Modifier.clickable { component.onCustomPointsClicked() },
                                value = data.customPoints ?: "",
                                hint = component.childSlot.customPointsHint,
                                enabled = data.mode == CustomPoints,
                                isError = !data.errorMessage.isNullOrEmpty(),
                                onValueChange = component::onCustomPointsChanged,
                            )
                            // The same non-empty check drives the field's error styling above, so
                            // the red field and the message below it always appear together.
                            if (!data.errorMessage.isNullOrEmpty()) {
                                ErrorText(
                                    text = data.errorMessage!!,
                                    modifier = Modifier.padding(top = 4.dp),
                                )
                            }
                        }
                    }
                }

                Row(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Both buttons use weight 1f, so they split the row width equally after the
                    // 16.dp gap.
                    AppButton(
                        modifier = Modifier.height(48.dp).weight(1f),
                        onClick = { component.onCancelClicked() },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondaryButton,
                        ),
                        content = {
                            Text(text = component.childSlot.cancelButtonText)
                        },
                    )

                    // Списание доступно, если баллы есть и выбранное количество допустимо
                    val canWriteOff = if (data.maxPoints > 0.0) {
                        // This is computed on every recomposition from the current snapshot, so it
                        // never lags behind the model.
                        when (data.mode) {
                            CustomPoints -> {
                                val input = data.customPoints ?: ""
                                val points = try {
                                    input.toDouble()
                                } catch (e: Exception) {
                                    0.0
                                }
                                // The range is inclusive. With maxPoints 500, "1" and "500" enable
                                // confirm, while "0.5" and "500.01" do not. If maxPoints is
                                // between 0 and 1, such as 0.5, the range is empty, so custom
                                // amounts are never accepted even though AllPoints still is.
                                points in 1.0..data.maxPoints
                            }
                            // Writing off all points needs no input; maxPoints > 0 has already
                            // been checked.
                            AllPoints -> true
                            // A null mode means no option has been chosen yet, so confirm stays
                            // disabled.
                            null -> false
                        }
                    } else {
                        // With no points available (maxPoints 0 or less), confirm is disabled
                        // whatever mode is selected.
                        false
                    }

                    // onConfirmClicked can only fire while canWriteOff is true, because the button
                    // is disabled otherwise.
                    AppButton(
                        modifier = Modifier.height(48.dp).weight(1f),
                        onClick = { component.onConfirmClicked() },
                        text = component.childSlot.confirmButtonText,
                        enabled = canWriteOff,
                    )
                }
            }
        // Показываем индикатор загрузки
        NoData ->
            Box(
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center,
            ) {
                // The loading state fills half the available height with the spinner centred, and
                // no controls are shown until data arrives.
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
    }
}
