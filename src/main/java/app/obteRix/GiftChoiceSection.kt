/*
 * Wraps ChoiceCardContent in a fixed-width card so that gift cards can sit side by side in a
 * scrolling row.
 */
package app.obteRix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK

@Composable
fun ChoiceCard(
    name: String,
    title: String,
    subtitle: String,
    choose: String,
    added: String,
    unavailable: String,
    selected: Boolean,
    addToCart: () -> Unit,
    isUnavailable: Boolean,
) {
    // The end padding falls inside the 160 dp width and makes the gap between neighbouring cards.
    CardUK(
        modifier = Modifier
            .width(160.dp)
            .padding(end = 12.dp),
        elevation = Y1_2.l(62, 0)
    ) {
        // The card's texts map onto the content's fields, and addToCart becomes its onClick.
        ChoiceCardContent(
            title = title,
            selected = selected,
            unavailable = isUnavailable,
            onClick = addToCart,
            name = name,
            unavailableText = unavailable,
            addedText = added,
            chooseText = choose
        ).apply { Content() }
    }
}
