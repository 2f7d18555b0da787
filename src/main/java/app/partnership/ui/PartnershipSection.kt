/*
 * Draws a row of tappable cards for a ContactsComponent, along with a bottom sheet tied to the
 * component's partnership slot. The component's model is observed as Compose state, and its
 * showTwoCards flag decides the right column's layout. When the flag is false, the right column
 * holds one tall card. When it is true, it holds two short stacked cards. Each card forwards its
 * click to its own component method, and closing the sheet goes back through
 * dismissPartnershipSlot.
 */
package app.partnership.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cards.CardUK
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.contacts.ContactsComponent
import sheets.SlotBottomSheet
import theme.primaryTextColor
import theme.secondaryTextColor

@Composable
fun partnershipCard(
    component: ContactsComponent,
) {
    // subscribeAsState turns the component's Decompose Value into Compose State. Reading value
    // here makes this function recompose whenever the model changes, which is what switches the
    // right column between its two layouts.
    val state = component.model.subscribeAsState().value

    // The method reference is remembered per component, so the sheet gets the same callback
    // instance on each recomposition and only a new one when the component changes.
    val onDismiss = remember(component) { component::dismissPartnershipSlot }

    // The sheet renders PartnershipPopup for whatever child the slot currently holds. Dismissing
    // it calls back into the component.
    SlotBottomSheet(component.partnershipSlot, onDismiss, true) { PartnershipPopup(it) }

    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each click lambda is remembered with component as the key, so its instance stays the
        // same across recompositions until the component itself is replaced.
        val onLeftCardClick = remember(component) { { component.onLeftCardClick() } }
        CardUK(
            modifier = Modifier.weight(1f).height(120.dp),
            onClick = onLeftCardClick,
            elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)
        ) {
            RestaurantCardContent(component)
        }

        // Two 54dp cards plus the 12dp gap add up to 120dp, so the stacked pair matches the height
        // of the left card.
        if (state.showTwoCards) {
            // Two short cards stacked in place of the single tall one
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                val onTopRightCardClick = remember(component) { { component.onTopRightCardClick() } }
                CardUK(
                    modifier = Modifier.fillMaxWidth().height(54.dp),
                    onClick = onTopRightCardClick,
                    enabled = state.showTwoCards,
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)
                ) {
                    RestaurantDetailsLine(component)
                }
                val onBottomRightCardClick = remember(component) { { component.onBottomRightCardClick() } }
                CardUK(
                    modifier = Modifier.fillMaxWidth().height(54.dp),
                    onClick = onBottomRightCardClick,
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)
                ) {
                    RestaurantHoursLine(component)
                }
            }
        } else {
            // With weight 1f on both sides, the two columns split the row width equally after the
            // 16dp spacing.
            val onRightCardClick = remember(component) { { component.onRightCardClick() } }
            CardUK(
                modifier = Modifier.weight(1f).height(120.dp),
                onClick = onRightCardClick,
                elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)
            ) {
                // The outer Box lets the icon group below sit on top of the text column. Its
                // padding covers only the start and top, so that group reaches the card's right
                // and bottom edges.
                Box(
                    modifier = Modifier.fillMaxSize().padding(start = 12.dp, top = 12.dp)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(bottom = 12.dp)
                    ) {
                        Text(
                            text = component.texts.title,
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // The subtitle and its trailing icon sit 2dp apart and are centred
                        // vertically on each other.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = component.texts.subtitle,
                                color = MaterialTheme.colorScheme.secondaryTextColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium
                            )
                            Icon(
                                painter = painterResource(2131230804),
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.secondaryTextColor()
                            )
                        }
                    }
                    // Aligning to BottomEnd pins this group to the card's corner, whatever the
                    // length of the title text.
                    Box(
                        modifier = Modifier.align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            painter = painterResource(2131230821),
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = 4.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                        // The 16dp start and 12dp top padding offset this 48dp icon from the
                        // smaller one drawn before it. That padding also enlarges the Box, so this
                        // icon mostly sets the group's size.
                        Icon(
                            painter = painterResource(2131231030),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 16.dp, top = 12.dp).size(48.dp),
                            tint = MaterialTheme.colorScheme.onSecondary
                        )
                    }
                }
            }
        }
    }
}
