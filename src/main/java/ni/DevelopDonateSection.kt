/*
 * Shows a donation opt-in row with a checkbox and a title when the component's state is
 * DevelopDonateState, and nothing when it is Hidden. The choice can change in two ways: tapping
 * the row goes through ActionDispatcher with a locally remembered copy of the flag, and the
 * checkbox calls onDonateChanged with its new value. The checkbox always shows the state's
 * sendDonate, so what the user sees follows the component. When isDisabled is set, both inputs are
 * turned off and the title takes the disabled text colour. The JvmName annotation sets the JVM
 * class name that holds these functions.
 */
@file:JvmName("DevelopDonateSection")

package ni

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.product.detail.ActionDispatcher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponent
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateState
import arora.multiplatform.components.application.order.createOrder.developDonate.Hidden
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.controlBorder
import theme.textDisabled
import theme.textPrimary

/**
 * The caller's modifier is applied only to the outer row, before its own click handling and
 * padding.
 */
@Composable
fun DevelopDonateSection(
  component: DevelopDonateComponent,
  modifier: Modifier,
) {
  val model by component.state.subscribeAsState()
  // Inside onCheckedChange below, it is the new Boolean, not this state.
  when (val it = model) {
    Hidden -> Unit
    is DevelopDonateState -> {
      // Keying remember on the state's sendDonate creates a fresh holder whenever the component
      // publishes a different value, so the local copy resyncs; for example, a change from false
      // to true gives a new holder that starts at true.
      val sendDonate = remember(it.sendDonate) { mutableStateOf(it.sendDonate) }
      Row(
        modifier = modifier
          .clickable(
            enabled = !it.isDisabled,
            // The row's flag is flipped, then handed on (ActionDispatcher's kind 6).
            onClick = {
              ActionDispatcher(6, component, sendDonate).invoke()
            }
          )
          .fillMaxWidth()
          .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Checkbox(
          checked = it.sendDonate,
          onCheckedChange = {
            component.onDonateChanged(it)
          },
          modifier = Modifier.size(16.dp),
          enabled = !it.isDisabled,
          colors = CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colorScheme.primary,
            uncheckedColor = MaterialTheme.colorScheme.controlBorder,
            disabledCheckedColor = MaterialTheme.colorScheme.textDisabled,
            disabledUncheckedColor = MaterialTheme.colorScheme.controlBorder,
          ),
        )
        // The title colour follows isDisabled, just as both click handlers do.
        Text(
          it.title,
          color = if (it.isDisabled) {
            MaterialTheme.colorScheme.textDisabled
          } else {
            MaterialTheme.colorScheme.textPrimary
          },
          fontWeight = FontWeight.Medium,
          style = MaterialTheme.typography.labelMedium,
        )
      }
    }
  }
}

/** The compiled form's entry that ComposableContentLambda's kind 28 calls. */
@Composable
fun DevelopDonateSection(component: DevelopDonateComponent, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = DevelopDonateSection(component, modifier)
