/*
 * Renders a cart points section from the component's model, which it reads as Compose state so the
 * UI recomposes on each change. One effect is started for the component when this enters
 * composition. Data shows a write-off button, then a points card that is clickable only when
 * active, with an optional loading overlay on top. Error shows a rounded card with the error
 * content. Empty draws nothing.
 */
package points

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.points.TorveToComponent
import arora.multiplatform.components.application.cart.points.TorveToData
import arora.multiplatform.components.application.cart.points.TorveToEmpty
import arora.multiplatform.components.application.cart.points.TorveToError
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.ui.components.ContentCard
import theme.primaryText
import theme.secondaryText
import theme.tertiaryText
import writeoff.WriteOffButton

@Composable
fun TorveToContent(component: TorveToComponent, onClick: () -> Unit) {
    // A Unit key runs TorveToEffect only once per entry into composition, not on every
    // recomposition, and cancels it when this composable leaves.
    LaunchedEffect(Unit) {
        TorveToEffect(component)
    }
    // Reading value from subscribeAsState subscribes this composable, so each new model causes a
    // recomposition with the current branch.
    val model = component.model.subscribeAsState().value
    when (model) {
        is TorveToData -> {
            // The button's enabled flag is fixed at true, unlike the card below, which follows
            // model.active; its content lambda hands a WriteOffPointsComponent to the renderer.
            WriteOffButton(
                model = component.writeOffModel,
                onClick = { component.onWriteOffClick() },
                enabled = true
            ) {
                WriteOffPointsRenderer(it)
            }
            // A Box stacks its children, so the loading overlay is drawn over the card instead of
            // replacing it.
            Box(
                // 92dp minimum size constraint
                modifier = androidx.compose.foundation.layout.i0_2.h(Modifier, 92f, 0f, 2)
            ) {
                // Modifier order matters here: the bottom padding sits outside the background, so
                // that gap stays uncolored. Clickable comes before the inner padding, so the whole
                // padded surface takes taps, and only while model.active is true.
                Column(
                    modifier = androidx.compose.foundation.layout.b_2.l(Modifier.padding(bottom = 16.dp))
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .clickable(enabled = model.active, onClick = onClick)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // An active card shows a title row with the user's points and a detail row. An
                    // inactive one shows only the unavailable title and an optional message.
                    if (model.active) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = component.texts.pointsTitle,
                                modifier = Modifier.padding(end = 4.dp),
                                color = MaterialTheme.colorScheme.primaryText,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = model.userPoints,
                                color = MaterialTheme.colorScheme.primaryText,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        // SpaceBetween pins the left text group to the start and the optional
                        // button label to the end.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Copying into a local val lets the null check smart-cast, which a
                            // property of a type from another module would not allow.
                            val torveToPoints = model.torveToPoints
                            // An empty string counts as missing: torveToPoints = "" shows
                            // model.subtitle, just as null does.
                            if (torveToPoints != null && torveToPoints.isNotEmpty()) {
                                Row {
                                    Text(
                                        text = component.texts.torveToTitle,
                                        color = MaterialTheme.colorScheme.secondaryText,
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.labelMedium,
                                    )
                                    Text(
                                        text = torveToPoints,
                                        color = MaterialTheme.colorScheme.primary,
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.labelMedium,
                                    )
                                }
                            } else {
                                Text(
                                    text = model.subtitle,
                                    color = MaterialTheme.colorScheme.tertiaryText,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.labelMedium,
                                )
                            }
                            // The button is only a label. Taps go to the enclosing column's
                            // clickable and reach onClick.
                            val button = model.button
                            if (button != null) {
                                Text(
                                    text = button,
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelMedium,
                                )
                            }
                        }
                    } else {
                        // This text comes from component.texts, not from the model, so it stays
                        // the same whatever unavailable state the model holds.
                        Text(
                            text = component.texts.unavailableTitle,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.secondaryText,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // With a null message, only the unavailable title is shown.
                        model.message?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = 4.dp),
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                }
                // Loading is checked apart from active, so the spinner can cover either card
                // layout. Declared after the column, it draws on top.
                if (model.loading) {
                    // A 68dp height plus 12dp padding above and below gives 92dp, the same as the
                    // 92f passed to the enclosing Box.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 12.dp)
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .height(68.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }
        is TorveToError -> {
            // The outer clip rounds the card at 16dp at a fixed 66dp height. After the 4dp inset,
            // the second clip rounds the inner content at the smaller 8dp radius.
            ContentCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .height(66.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                TorveToErrorContent(component)
            }
        }
        // Empty composes nothing, but the effect launched above keeps running.
        TorveToEmpty -> {}
    }
}
