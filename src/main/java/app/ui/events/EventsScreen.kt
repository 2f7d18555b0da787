/*
 * Renders a vertically scrolling column with one card per entry in the component's current events
 * list, inset by the scaffold padding plus a 16dp top gap. Each card's button label comes from the
 * component's texts.
 */
package app.ui.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.events.RestaurantEventsDefaultComponent
import app.ui.cart.TitledActionCard

@Composable
fun EventsScreen(
    eventsState: RestaurantEventsDefaultComponent,
    paddingValues: PaddingValues,
) {
    // subscribeAsState turns the component's model into Compose State, and reading value here
    // makes the screen recompose whenever the component publishes a new model.
    val model = eventsState.model.subscribeAsState().value
    // The padding comes before verticalScroll, so the insets and top gap stay fixed while the
    // content scrolls inside them.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(top = 16.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
    ) {
        // The number of cards equals the size of model.events, and an empty list leaves the column
        // blank.
        model.events.forEach {
            TitledActionCard(
                imageUrl = "https://cdn.example/o/upload/f68266ef-b5a1-4f68-9321-608434996534/events-small/a0a8985a-27a4-48e9-a31b-b12a00bf77a1.jpg",
                aspectRatio = 1.0,
                title = "Название события",
                subtitle = "Тизер в две строчки и не более двух для краткого описания",
                btnText = eventsState.texts.buttonText,
                onBtnClick = {}
            )
        }
    }
}
