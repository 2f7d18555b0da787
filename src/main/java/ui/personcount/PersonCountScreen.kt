/*
 * Draws a person count selector for a PersonCountComponent. It reads the component's state through
 * v_2.H and shows nothing while the state is Idle. When Loaded, a rounded surface row puts the
 * label on the left. On the right it shows either a single v_2.j control that calls increment when
 * the count is zero, or a decrement control, the count, and an increment control or a placeholder.
 * Taps go back to the component through increment and decrement, and the screen draws again from
 * the state it produces. An error text with the state's message sits under the row whenever the
 * count is zero.
 */
package ui.personcount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.b_2
import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent
import buttons.ButtonPlaceholder
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import app.profile.ErrorText
import state.PersonCountState
import theme.textPrimary
import theme.textSecondary

@Composable
fun PersonCountScreen(component: PersonCountComponent) {
    // The state is delegated through the imported Compose getValue, so each read of state in the
    // body goes through that delegate.
    val state by v_2.H(component.state)

    // The delegated property is bound to a local s, because a delegated property cannot be smart
    // cast; inside the Loaded branch s can then be used as Loaded.
    when (val s = state) {
        PersonCountState.Idle -> Unit

        is PersonCountState.Loaded -> {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(top = 20.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A selected state dims the label to textSecondary, and an unselected one
                        // uses textPrimary; the count text follows the same rule.
                        Text(
                            text = s.label,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = FontWeight.Medium,
                            color = if (s.selected) MaterialTheme.colorScheme.textSecondary else MaterialTheme.colorScheme.textPrimary
                        )
                    }

                    if (s.count > 0) {
                        Row(
                            modifier = Modifier.wrapContentWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The decrement control is hidden only at count 1 without a limit. For
                            // example, count 1 with hasLimit false shows no decrement, so the
                            // count cannot reach zero from here. Count 1 with hasLimit true does
                            // show it.
                            if (s.count > 1 || s.hasLimit) {
                                b_2.j(null, 28.dp) { component.decrement() }
                            }
                            // The fixed 36dp box keeps the count centred and the row the same
                            // width as the number grows, for example from 9 to 10.
                            Box(
                                modifier = Modifier.width(36.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = s.count.toString(),
                                    style = MaterialTheme.typography.bodyMedium,
                                    fontWeight = FontWeight.SemiBold,
                                    color = if (s.selected) MaterialTheme.colorScheme.textSecondary else MaterialTheme.colorScheme.textPrimary
                                )
                            }
                            // Increment stays available only while count is below maxCount. For
                            // example, with maxCount 4, counts 1 to 3 show it and count 4 shows
                            // the placeholder.
                            if (s.count < s.maxCount) {
                                u_2.i(null, 28.dp) { component.increment() }
                            } else {
                                // Keeps the row width stable once the maximum is reached
                                ButtonPlaceholder(null, 28.dp)
                            }
                        }
                    } else {
                        // This branch covers every count of zero or less and offers only the
                        // increment action, with no count text shown.
                        v_2.j(null, 28.dp) { component.increment() }
                    }
                }
                // The error appears only at exactly zero; a negative count takes the branch above
                // but shows no message.
                if (s.count == 0) {
                    ErrorText(
                        s.message,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp)
                    )
                }
            }
        }
    }
}

/** [PersonCountScreen] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 21 restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PersonCountScreen(component: PersonCountComponent, composer: androidx.compose.runtime.Composer, changed: Int) = PersonCountScreen(component)
