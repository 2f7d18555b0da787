/*
 * Renders a gift picker from the component's observed gift-list state. While the list loads it
 * shows a centered spinner; once loaded it shows a scrollable column with a title and one card per
 * gift. All texts come from component.giftState. Tapping a card passes that gift to
 * component.onGiftChanged, and the result comes back as a new state value that recomposes the
 * screen.
 */
package app.ui.obterix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.obteRix.ObteRixComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.google.crypto.tink.internal.v_2
import gifts.GiftListLoaded
import gifts.GiftListLoading
import theme.textColor

@Composable
fun ObteRix(component: ObteRixComponent) {
    // subscribeAsState turns the component's observable value into Compose state, so each new
    // value recomposes here. The when is a statement with no else branch, so any state other than
    // the two handled renders nothing.
    when (val s = component.userInfo.subscribeAsState().value) {
        is GiftListLoaded -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(bottom = 16.dp)
            ) {
                Text(
                    text = component.giftState.title,
                    modifier = Modifier.padding(start = 16.dp, bottom = 18.dp),
                    color = MaterialTheme.colorScheme.textColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // A null gift list skips the loop and leaves only the title. Each gift's
                // isSelected flag is passed through, and a null imageUrl becomes an empty string
                // so the call always gets a non-null String.
                s.gifts?.forEach {
                    // Gift card: image, name and a select button
                    v_2.a(
                        0,
                        currentComposer,
                        it.imageUrl ?: "",
                        it.name,
                        component.giftState.selectedText,
                        component.giftState.unselectedText,
                        {
                            // The lambda captures this iteration's gift, so each card reports its
                            // own item.
                            component.onGiftChanged(it)
                        },
                        it.isSelected
                    )
                }
            }
        }
        GiftListLoading -> {
            // fillMaxHeight(0.6f) gives the box 60% of the available height, and the spinner sits
            // at its center.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.background
                )
            }
        }
    }
}
