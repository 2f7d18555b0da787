/*
 * Renders the default time-selection screen from the component's state, showing a fixed-height
 * placeholder while loading and then three side-by-side pickers for day, hours and minutes
 * followed by an apply button. The composable holds no state of its own: it reads the subscribed
 * state and sends every tap straight to a component handler. The apply button is enabled only once
 * all three selections are non-null. The three-argument overload ignores its composer and change
 * flags and calls the one-argument version.
 */
package app.compose.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import masking.ItemCardComposables
import requesthelper.ApiRequestHelper

@Composable
internal fun TimeSelectDefaultContent(component: TimeSelectDefaultComponent) {
    // subscribeAsState turns the component's observable state into Compose state, so each new
    // value the component publishes recomposes this screen.
    val state by component.state.subscribeAsState()
    // Binding the value to a local lets the Data branch smart-cast it, which a delegated property
    // read would not allow.
    when (val current = state) {
        TimeSelectDefaultComponent.State.Loading -> {
            // The fixed 200dp height reserves space while loading.
            Text(text = "Loading!", modifier = Modifier.height(200.dp))
        }
        is TimeSelectDefaultComponent.State.Data ->{
            // The receiver scope makes days, selectedDay and the other Data fields usable
            // unqualified below.
            with(current){
                Column(modifier = Modifier.background(MaterialTheme.colorScheme.background).padding(horizontal = 16.dp)){
                    Text(text = component.slots.title)
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // With weights 2:1:1, a 400dp row gives the day picker 200dp and the hour
                        // and minute pickers 100dp each.
                        Column(modifier = Modifier.weight(2f)) {
                            // Day taps go to onStartSelected. Hour taps go to onSlotSelected and
                            // minute taps go to onEndSelected.
                            ItemCardComposables(
                                title = component.slots.daysLabel,
                                items = days,
                                selectedItem = selectedDay,
                                onClick = component::onStartSelected
                            )
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            ItemCardComposables(
                                title = component.slots.hoursLabel,
                                items = hours,
                                selectedItem = selectedHour,
                                onClick = component::onSlotSelected
                            )
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            ItemCardComposables(
                                title = component.slots.minutesLabel,
                                items = minutes,
                                selectedItem = selectedMinute,
                                onClick = component::onEndSelected
                            )
                        }
                    }
                    // isEnable is true only when day, hour and minute are all selected; for
                    // example, a day and hour with no minute leaves the button disabled.
                    ApiRequestHelper(
                        modifier = Modifier.padding(top = 24.dp).height(48.dp).fillMaxWidth(),
                        warning = component.slots.applyButton,
                        isEnable = (selectedHour != null && selectedMinute != null && selectedDay != null),
                        request = component::onApplyButtonClicked
                    )
                }
            }
        }
    }

}

/** [TimeSelectDefaultContent] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 16 restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeSelectDefaultContent(component: TimeSelectDefaultComponent, composer: androidx.compose.runtime.Composer, changed: Int) = TimeSelectDefaultContent(component)
