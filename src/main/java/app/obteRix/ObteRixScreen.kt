/*
 * Shows the gift choice section for an ObteRixComponent and redraws whenever its userInfo value
 * changes. While loading, a fixed-height spinner holds the space. On success, a status label
 * appears above a horizontally scrolling row of ChoiceCards, one per item. Clicks go back through
 * onGiftChanged, and the button texts come from getTexts.
 */
package app.obteRix

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.gift.UserInfoState
import app.profile.ErrorText
import app.theme.labelTextColor
import arora.multiplatform.components.application.cabinet.components.obteRix.ObteRixComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun ObteRixContent(component: ObteRixComponent) {
    // The delegated read makes this composable recompose each time the component publishes a new
    // state.
    val userInfosState by component.userInfo.subscribeAsState()

    // Copying the state into a local val lets the branches smart-cast it, which a delegated
    // property does not allow.
    when (val state = userInfosState) {
        UserInfoState.Loading -> {
            Box(
                modifier = Modifier
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.background
                )
            }
        }
        is UserInfoState.Success -> {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // The label uses labelTextColor when state.selected is true and the error color
                // while it is false.
                ErrorText(
                    text = state.label!!,
                    modifier = Modifier.padding(start = 16.dp, bottom = 10.dp),
                    color = if (state.selected) MaterialTheme.colorScheme.labelTextColor else MaterialTheme.colorScheme.error
                )

                // The scroll modifier comes before the padding, so the start padding scrolls along
                // with the cards.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(start = 16.dp, bottom = 8.dp)
                ) {
                    // Every card receives the same state.selected, so once it is true all cards
                    // show the added text with disabled buttons, except unavailable ones. A null
                    // items list leaves the row empty.
                    state.items?.forEach { item ->
                        ChoiceCard(
                            name = item.name ?: "",
                            title = item.title,
                            subtitle = item.description ?: "",
                            choose = component.getTexts().choose,
                            added = component.getTexts().added,
                            unavailable = component.getTexts().unavailable,
                            selected = state.selected,
                            addToCart = {
                                component.onGiftChanged(item)
                            },
                            isUnavailable = item.unavailable
                        )
                    }
                }
            }
        }
    }
}

/** The screen under its file's name, as the cabinet's tabs call it. */
object ObteRixScreen {
    /**
     * The qualified call is required because inside the object an unqualified ObteRixContent would
     * resolve to this member and call itself.
     */
    @Composable
    fun ObteRixContent(component: ObteRixComponent) = app.obteRix.ObteRixContent(component)
}
