/*
 * Draws a rounded gift card from the component's model flow. It draws nothing while the model is
 * Loading; for a GalvoNixState it draws a header and then a strip of gifts. The header stacks the
 * title and info message in one Box. When expanded, an ActionButton sits at the header's top end,
 * so the title always keeps 116dp free at its end and the info message does so only when expanded.
 * The card is clickable only when expanded, and a tap calls goToGalvoNixScreen. More than three
 * gifts go into a LazyColumn that scrollToSelected scrolls whenever the model changes; fewer
 * become equal-width progress segments, each with an icon and a cart-sum label.
 */
package gift.ranged.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galvonix.Unlocked as Checked
import app.galvonix.Show as GalvoNixState
import app.galvonix.ComponentBlockDtoCompanion as Loading
import app.ui.controls.ActionButton
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent

@Composable
public fun RenderGalvoNix(component: GalvoNixComponent, expanded: Boolean) {
    // collectAsState recomposes on every emission. Loading is matched by equality and
    // GalvoNixState by type, and there is no else branch, so any other model draws nothing.
    when (val gifts = component.model().collectAsState().value) {
        Loading -> Unit
        is GalvoNixState -> {
            // Modifier order matters here. The first padding lies outside the clip and background,
            // so it acts as a margin. The last padding lies inside the coloured area. The click
            // ripple is clipped to the 12dp corners.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, bottom = 8.dp, end = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.secondary)
                    .clickable(enabled = expanded, onClick = component::goToGalvoNixScreen)
                    .padding(top = 12.dp, bottom = 8.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A Box lets the texts and the button overlap. The info message's 20dp top
                    // padding pushes it below the title instead of onto it.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = gifts.title,
                            modifier = Modifier.padding(start = 12.dp, end = 116.dp),
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // A null info message becomes an empty Text, which still takes its
                        // padding.
                        Text(
                            text = gifts.infoMessage.orEmpty(),
                            modifier = Modifier.padding(
                                start = 12.dp,
                                top = 20.dp,
                                end = if (expanded) 116.dp else 0.dp,
                                bottom = 8.dp,
                            ),
                            color = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.6f),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // The button closes the component, while a tap on the card opens the gift
                        // screen. Its 100dp width includes its 12dp end padding, so it fits in the
                        // 116dp the texts leave free.
                        if (expanded) {
                            ActionButton(
                                modifier = Modifier.height(32.dp).width(100.dp).padding(end = 12.dp)
                                    .align(Alignment.TopEnd),
                                onClick = { component.close() },
                                text = gifts.buttonText,
                                contentPadding = PaddingValues(horizontal = 8.dp),
                                colors = ButtonColors(
                                    contentColor = MaterialTheme.colorScheme.secondary,
                                    containerColor = MaterialTheme.colorScheme.onSecondary,
                                    disabledContentColor = MaterialTheme.colorScheme.secondary,
                                    disabledContainerColor = MaterialTheme.colorScheme.onSecondary,
                                ),
                            )
                        }
                    }
                }
                val listState = rememberLazyListState()
                // Remembering the list state and the visible flag lets scrollToSelected tell its
                // first run from later ones.
                val visible = remember { mutableStateOf(false) }

                // The effect is keyed on gifts, so it restarts, cancelling any scroll in flight,
                // whenever the model emits an unequal state.
                LaunchedEffect(gifts) {
                    scrollToSelected(gifts, listState, visible)
                }
                // With four or more gifts the list scrolls. With three or fewer they share the
                // width equally, and with zero the Row is empty.
                if (gifts.gifts.size > 3) {
                    LazyColumn(state = listState) {
                        items(gifts.gifts) { gift ->
                            Text(text = gift.availableFromCartSum)
                        }
                    }
                } else {
                    Row {
                        // Only the first segment gets 12dp of start padding and only the last gets
                        // 12dp of end padding, matching the header's 12dp inset. A single gift
                        // gets both.
                        gifts.gifts.forEachIndexed { index, gift ->
                            Column(
                                modifier = Modifier
                                    .padding(
                                        start = if (index == 0) 12.dp else 0.dp,
                                        end = if (index == gifts.gifts.lastIndex) 12.dp else 0.dp,
                                    )
                                    .weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The progress lambda is read at draw time. A zero gap and a no-op
                                // stop indicator leave one flat square-capped bar, and every
                                // segment but the last gets 8dp of end spacing so neighbouring
                                // bars stay apart.
                                LinearProgressIndicator(
                                    progress = { gift.progress.toFloat() },
                                    modifier = Modifier.height(8.dp)
                                        .padding(end = if (index == gifts.gifts.lastIndex) 0.dp else 8.dp)
                                        .clip(CircleShape),
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    trackColor = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.6f),
                                    strokeCap = StrokeCap.Square,
                                    gapSize = 0.dp,
                                    drawStopIndicator = LinearProgressNoopLambda,
                                )
                                // Checked gifts get a full-strength tint; every other status is
                                // dimmed to 60%, the same as the track.
                                val iconColor = if (gift.status == Checked) {
                                    MaterialTheme.colorScheme.onSecondary
                                } else {
                                    MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.6f)
                                }
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Drawable ids for the checked and unchecked gift icons
                                    Icon(
                                        painter = painterResource(
                                            if (gift.status == Checked) 2131230958 else 2131230957,
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier.size(12.dp),
                                        tint = iconColor,
                                    )
                                    Text(
                                        text = gift.availableFromCartSum,
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = MaterialTheme.colorScheme.onSecondary,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
