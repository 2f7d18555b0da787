/*
 * Renders the restaurant picker from the component's restaurantsState and branches on its current
 * value. An error shows a card with a component button, loading shows a half-height card, and idle
 * draws nothing. List data shows either a search row or a title above the restaurant rows. Each
 * row is a RestaurantItem whose clicks go straight to component.onRestaurantClick, and the search
 * field and its icon share one locally remembered TextFieldValue. RestaurantSelectContent only
 * forwards to the top-level function.
 */
package app.ui.restaurantSelect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.actions.ActionCallback
import app.callbacks.ValueCallback
import app.theme.iconColor
import app.theme.textColor
import app.ui.components.CardUK
import app.ui.search.SearchField
import arora.multiplatform.components.restaurantSelect.IdleState
import arora.multiplatform.components.restaurantSelect.LoadingState
import arora.multiplatform.components.restaurantSelect.RestaurantListData
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectError
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2

/**
 * Draws one tappable row and passes the row's own restaurant back through onClick; weight and
 * color do not depend on selection.
 */
@Composable
fun RestaurantItem(
    restaurant: RestaurantSelectComponent.Restaurant,
    selected: Boolean,
    onClick: (RestaurantSelectComponent.Restaurant) -> Unit
) {
    // The clickable sits on the Box, so the text's 16dp padding also counts as tap area.
    Box(modifier = Modifier.clickable { onClick(restaurant) }) {
        val color = MaterialTheme.colorScheme.textColor()
        // The selected restaurant is shown in the larger text style.
        val style = if (selected) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodyMedium
        Text(
            text = restaurant.name,
            modifier = Modifier.padding(16.dp),
            color = color,
            fontWeight = FontWeight.W500,
            style = style
        )
        u_2.f()
    }
}

@Composable
fun RestaurantSelect(
    component: RestaurantSelectComponent
) {
    val state = v_2.H(component.restaurantsState).value

    // IdleState and LoadingState are matched by equality, not by type, while the other two
    // branches use is checks and get smart casts.
    when (val currentState = state) {
        is RestaurantSelectError -> {
            // The outer 16dp clip rounds the surface background, and after the 4dp inset a second
            // 8dp clip rounds the content area. The content is ComponentButtonContent with kind 0,
            // which is RestaurantSelectAction(component, 0).
            CardUK(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                content = ComponentButtonContent(component, 0)
            )
        }

        // While idle, nothing is emitted, so the screen has no layout at all.
        IdleState -> {}

        LoadingState -> {
            // Uses half the available height and the full width, with no clip or background of its
            // own.
            CardUK(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                content = LoadingCardContent
            )
        }

        is RestaurantListData -> {
            // In search mode the outer column is forced to 90% of the available height, which
            // gives the scrolling list below the search row a fixed area; otherwise it wraps its
            // content.
            val searchModifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .fillMaxHeight(0.9f)
            val plainModifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .wrapContentHeight()

            Column(
                modifier = if (!currentState.showSearch) plainModifier else searchModifier
            ) {
                if (currentState.showSearch) {
                    // Declared inside the showSearch branch, so the typed text is forgotten
                    // whenever search mode leaves composition, and it is not saved across
                    // configuration changes.
                    val searchState = remember { mutableStateOf(TextFieldValue("")) }

                    // Search field with an icon button on the right.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The remembered ValueCallback gets the component and the same searchState
                        // the field displays, and it is recreated only when component changes.
                        SearchField(
                            searchState.value,
                            component.strings.searchHint,
                            false,
                            remember(component) { ValueCallback(3, component, searchState) }
                        )
                        // Padding comes before clickable, so only the 24dp icon box responds to
                        // taps and its margins do not.
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp, end = 16.dp, bottom = 16.dp)
                                .clickable(onClick = remember(component) { ActionCallback(4, component, searchState) })
                                .size(24.dp)
                        ) {
                            Icon(
                                painter = painterResource(2131231057),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                tint = MaterialTheme.colorScheme.iconColor()
                            )
                        }
                    }

                    // The empty-list message appears only in search mode; without search, an empty
                    // list shows just the title.
                    if (currentState.restaurants.isEmpty()) {
                        Text(
                            text = component.strings.emptyListText,
                            modifier = Modifier.padding(start = 12.dp),
                            color = MaterialTheme.colorScheme.error,
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                // Title and rows scroll together here; in search mode this column sits below the
                // fixed search row inside the 90% height.
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                ) {
                    // The title takes the place of the search row, so exactly one of the two is
                    // shown.
                    if (!currentState.showSearch) {
                        Text(
                            text = component.strings.title,
                            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                            color = MaterialTheme.colorScheme.textColor(),
                            fontWeight = FontWeight.W600,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }

                    Column(
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(MaterialTheme.colorScheme.surface)
                    ) {
                        // A row is highlighted when it equals activeRestaurant under ==, so a null
                        // active restaurant highlights no row and equal entries would all be
                        // highlighted. The bound reference component::onRestaurantClick receives
                        // the clicked restaurant.
                        currentState.restaurants.forEach { restaurant ->
                            RestaurantItem(
                                restaurant = restaurant,
                                selected = currentState.activeRestaurant == restaurant,
                                onClick = component::onRestaurantClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The screen in the compiled form the launch overlay's content (RestaurantSelectContentLambda) calls. */
object RestaurantSelectContent {
    /**
     * Delegates to the top-level RestaurantSelect with the same component; composer and changed
     * are accepted but not used.
     */
    @Composable
    fun RestaurantSelect(component: RestaurantSelectComponent, composer: androidx.compose.runtime.Composer?, changed: Int) = app.ui.restaurantSelect.RestaurantSelect(component)
}
