/*
 * Shows the user's ranks as a 120dp card chosen by the component's current model. The composable
 * subscribes to the component's model value, so every newly published model recomposes it. Data
 * gives a clickable card with the rank content and a details dialog fed by the component's child
 * slot. An error gives a framed card that holds only a refresh button. The empty model gives a
 * card with no content.
 */
package app.ranks3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.CardUK
import arora.multiplatform.components.application.cabinet.components.ranks.EmptyRanks
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksData
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksError
import app.profile.Dialog
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import ranks.ui.RanksDetailsScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun ShowRanks(modifier: Modifier, component: UserRanksComponent) {
    // subscribeAsState turns the Decompose Value into Compose State, which is what triggers
    // recomposition on each new model.
    val ranksModelState by component.modelValue.subscribeAsState()

    // Binding the model in the when subject lets each branch use its smart-cast type.
    when (val ranksModel = ranksModelState) {
        is UserRanksData -> {
            // The method reference is remembered per component, so recompositions pass the card
            // the same action object.
            CardUK(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .height(120.dp),
                action = remember(component) { component::showDetails }
            ) {
                RankCardContent(ranksModel)
            }

            // The dialog content lambda casts its argument to RanksDetailsComponent, so a child of
            // another type fails with ClassCastException. Dismissal is routed to the component's
            // onDismiss.
            Dialog(component.childSlot, remember(component) { component::onDismiss }, true) { RanksDetailsScreen(it as RanksDetailsComponent) }
        }

        is UserRanksError -> {
            // The modifiers clip at 16dp, paint a colour-scheme background, pad 4dp, then clip at
            // 8dp. This leaves the content inside a 4dp coloured frame.
            CardUK(
                modifier = modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(120.dp)
                    .fillMaxWidth(1f)
                    .background(MaterialTheme.colorScheme.p)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                RankActionContent(0, component)
            }
        }

        // EmptyRanks is matched as a single object, and its card is given no content.
        EmptyRanks -> {
            CardUK(
                modifier = modifier
                    .fillMaxSize()
                    .height(120.dp)
            ) {}
        }
    }
}
