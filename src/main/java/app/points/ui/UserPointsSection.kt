/*
 * Renders the user's points card, choosing a layout from the component's points state. Loading
 * gives an empty 120dp card, data gives a tappable card with caption, value, a more-details row
 * and corner decoration, UserPointsError gives a retry button, and PointsError gives nothing. User
 * actions go back to the component: a tap on the data card calls onClicked, and the retry button
 * calls loadPoints.
 */
package app.points.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.audio.b_2
import arora.multiplatform.components.application.cabinet.components.points.PointsError
import arora.multiplatform.components.application.cabinet.components.points.PointsLoading
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsData
import arora.multiplatform.components.application.cabinet.components.points.UserPointsError
import app.compose4.ComposeExtensions
import app.ui.controls.IconButton
import com.google.crypto.tink.internal.v_2
import shape.roundedShape
import theme.primaryTextColor
import theme.secondaryTextColor
import pro.arora.mobile.multiplatform.R

/**
 * The object holds no fields, so everything the card shows comes from the component passed to
 * render.
 */
object UserPointsSection {
    @Composable
    fun render(modifier: Modifier, component: UserPointsComponent) {
        // state is a delegated property, so every read goes through the delegate. Copying it into
        // pointState in the when is needed because smart casts to UserPointsData do not work on
        // delegated properties.
        val state by v_2.H(component.pointsState)
        // Each branch builds its own modifier chain for b_2.c. The UserPointsError chain wraps the
        // modifier in ComposeExtensions.clip twice: roundedShape(16) on the outside, and
        // roundedShape(8) around the height, width, surface background and 4dp padding.
        when (val pointState = state) {
            // PointsLoading and PointsError are matched by equality, and the other two cases by
            // type. The loading card has empty content and no click handler.
            PointsLoading -> b_2.c(
                modifier = modifier.fillMaxSize().height(120.dp),
                content = { },
            )

            is UserPointsData -> b_2.c(
                modifier = modifier.fillMaxWidth().height(120.dp),
                onClick = component::onClicked,
            ) {
                // Only the start and top are padded, so the bottom-end decoration can reach the
                // card's right and bottom edges. The text column adds its own 12dp bottom padding
                // instead.
                Box(modifier = Modifier.fillMaxSize().padding(start = 12.dp, top = 12.dp)) {
                    // SpaceBetween pins the caption and value block to the top and the
                    // more-details row to the bottom of the 120dp card.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(bottom = 12.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Column {
                            Text(
                                text = pointState.yourPoints,
                                color = MaterialTheme.colorScheme.primaryTextColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            // orEmpty shows a null points value as an empty string, so the value
                            // line and its 2dp and 8dp padding stay in place either way.
                            Text(
                                text = pointState.points.orEmpty(),
                                modifier = Modifier.padding(top = 2.dp, bottom = 8.dp),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        // Top alignment lines up the top of the label with the top of the trailing
                        // icon instead of centring them.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = pointState.moreDetails,
                                color = MaterialTheme.colorScheme.secondaryTextColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            Icon(
                                painter = ComposeExtensions.painterResource(2131230804),
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.secondaryTextColor(),
                            )
                        }
                    }
                    // Decorative icons in the bottom-right corner of the card
                    Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                        // This box comes after the Column, so it is drawn over the text. Box
                        // stacks its children, so these two icons overlap each other.
                        Icon(
                            painter = ComposeExtensions.painterResource(2131230821),
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = 4.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                        // The start and top padding shift this icon away from the first one, and
                        // its fixed 60 by 48dp size sets how far the decoration reaches.
                        Icon(
                            painter = ComposeExtensions.painterResource(R.drawable.costs_point),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 8.dp, top = 12.dp)
                                .height(48.dp)
                                .width(60.dp),
                            tint = MaterialTheme.colorScheme.onSecondary,
                        )
                    }
                }
            }

            is UserPointsError -> b_2.c(
                modifier = ComposeExtensions.clip(
                    ComposeExtensions.clip(modifier, roundedShape(16))
                        .height(120.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(4.dp),
                    roundedShape(8),
                ),
                content = {
                    IconButton(
                        onClick = { component.loadPoints() },
                    )
                },
            )

            PointsError -> {
                // Nothing is shown for this state
            }
        }
    }
}
