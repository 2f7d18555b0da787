/*
 * Renders the results screen for one MapKitHolder: it watches the holder's placemarks state and
 * shows one of three things: a map with a scrolling result list, a fixed error text, or the
 * empty-state content while loading. In the loaded case, a native map view inflated from the
 * MapViewBinding layout sits behind a scrolling column. The holder binds that view and supplies
 * the title and button texts. Each list row reads the state's items and selectedIndex, and a tap
 * passes the row's index to selectPlacemark along with the same holder. The screen keeps no
 * selection of its own, so the row marked as chosen comes only from the latest state the holder
 * emits.
 */
package app.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.tooltip.databinding.MapViewBinding
import app.tooltip.theme.hintTextColor
import app.tooltip.theme.radioUnselectedColor
import app.tooltip.theme.titleTextColor

/**
 * Takes all its data from holder: placemarksState decides what to show, texts holds the fixed
 * strings, and bindMap receives the map view. Each item becomes a row whose radio button is on
 * when selectedIndex equals that row's index. At most one row is marked, and none is marked when
 * selectedIndex matches no index. A tap on the whole row and a tap on the radio both call
 * selectPlacemark(holder, index), so either target has the same effect. In a row, the text column
 * takes weight 1f, which is the width left after the radio and the 16dp end padding. The radio is
 * pinned to the top so it stays level with the title when extra lines make the row taller.
 */
@Composable
internal fun ResultsContent(holder: MapKitHolder) {
    // This is created before the when, so it is remembered at the same place whatever branch is
    // shown. Switching between loading, error and loaded keeps the same scroll state rather than
    // making a new one. It is handed to the outer column's verticalScroll, not to the list.
    val scrollState = rememberScrollState()
    // collectAsState is called with no initial value, which means placemarksState is a StateFlow
    // whose current value is used at once. Each newly emitted state recomposes this function and
    // picks the branch again. Binding the value to state lets each branch use the smart-cast type,
    // which is how the loaded branch reaches items and selectedIndex. Inside a placemark,
    // subtitle, detail and note are drawn only when they are neither null nor empty. For example,
    // a placemark with subtitle "" and note null shows its title plus any detail, and neither the
    // skipped text nor its bottom padding takes up space.
    when (val state = holder.placemarksState.collectAsState().value) {
        is MapPlacemarksState -> {
            // The map and the list are stacked in this box, both starting at the top, and the
            // later child is drawn over the earlier one. The map view is 500dp tall and the list
            // column fills the box. After the 450dp spacer, the list's surface background
            // therefore covers the lowest 50dp of the map at rest, and scrolling the outer column
            // moves the list up over the rest of the map. The AndroidViewBinding update lambda
            // runs after inflation and again on recomposition, so bindMap can be called several
            // times with the same binding. The item column makes its own scroll state inside this
            // branch, so unlike the outer one it starts fresh each time the branch is entered.
            Box(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface, RectangleShape),
                content = {
                    AndroidViewBinding(
                        MapViewBinding::inflate,
                        modifier = Modifier.fillMaxWidth().height(500.dp),
                        update = { holder.bindMap(this) },
                    )
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            // Keeps the upper part of the map visible above the result list
                            Spacer(modifier = Modifier.height(450.dp))
                            Column(
                                modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    Text(
                                        text = holder.texts.title,
                                        modifier = Modifier.padding(start = 16.dp),
                                        color = MaterialTheme.colorScheme.titleTextColor(),
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                    Column(
                                        modifier = Modifier.clipToBounds().fillMaxWidth().wrapContentHeight()
                                            .verticalScroll(rememberScrollState()),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                        content = {
                                            state.items.forEachIndexed { index, placemark ->
                                                Row(
                                                    modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
                                                    horizontalArrangement = Arrangement.Start,
                                                    verticalAlignment = Alignment.Top,
                                                    content = {
                                                        Row(
                                                            modifier = Modifier.fillMaxWidth().clickable { selectPlacemark(holder, index) },
                                                            verticalAlignment = Alignment.CenterVertically,
                                                            content = {
                                                                RadioButton(
                                                                    selected = state.selectedIndex == index,
                                                                    onClick = { selectPlacemark(holder, index) },
                                                                    modifier = Modifier.align(Alignment.Top),
                                                                    colors = RadioButtonDefaults.colors(
                                                                        selectedColor = MaterialTheme.colorScheme.primary,
                                                                        unselectedColor = MaterialTheme.colorScheme.radioUnselectedColor(),
                                                                    ),
                                                                )
                                                                Column(
                                                                    modifier = Modifier.padding(vertical = 10.dp).weight(1f),
                                                                    verticalArrangement = Arrangement.Top,
                                                                    horizontalAlignment = Alignment.Start,
                                                                    content = {
                                                                        Text(
                                                                            text = placemark.title,
                                                                            modifier = Modifier.padding(bottom = 2.dp),
                                                                            color = MaterialTheme.colorScheme.titleTextColor(),
                                                                            fontWeight = FontWeight.Medium,
                                                                            style = MaterialTheme.typography.bodyMedium,
                                                                        )
                                                                        placemark.subtitle?.takeIf { it.isNotEmpty() }?.let { subtitle ->
                                                                            Text(
                                                                                text = subtitle,
                                                                                modifier = Modifier.padding(bottom = 4.dp),
                                                                                color = MaterialTheme.colorScheme.secondary,
                                                                                fontWeight = FontWeight.SemiBold,
                                                                                style = MaterialTheme.typography.labelMedium,
                                                                            )
                                                                        }
                                                                        placemark.detail?.takeIf { it.isNotEmpty() }?.let { detail ->
                                                                            Text(
                                                                                text = detail,
                                                                                modifier = Modifier.padding(bottom = 4.dp),
                                                                                color = MaterialTheme.colorScheme.hintTextColor(),
                                                                                fontWeight = FontWeight.Medium,
                                                                                style = MaterialTheme.typography.labelMedium,
                                                                            )
                                                                        }
                                                                        placemark.note?.takeIf { it.isNotEmpty() }?.let { note ->
                                                                            Row(
                                                                                modifier = Modifier.padding(bottom = 8.dp),
                                                                                horizontalArrangement = Arrangement.Start,
                                                                                verticalAlignment = Alignment.Top,
                                                                                content = {
                                                                                    Icon(
                                                                                        painter = painterResource(id = R.drawable.ic_outline_category_24),
                                                                                        contentDescription = "",
                                                                                        modifier = Modifier.padding(end = 4.dp).size(16.dp),
                                                                                        tint = MaterialTheme.colorScheme.hintTextColor(),
                                                                                    )
                                                                                    Text(
                                                                                        text = note,
                                                                                        color = MaterialTheme.colorScheme.hintTextColor(),
                                                                                        fontWeight = FontWeight.SemiBold,
                                                                                        style = MaterialTheme.typography.labelMedium,
                                                                                    )
                                                                                },
                                                                            )
                                                                        }
                                                                    },
                                                                )
                                                            },
                                                        )
                                                    },
                                                )
                                            }
                                        },
                                    )
                                    MapActionButton(
                                        modifier = Modifier.padding(16.dp).height(48.dp).fillMaxWidth(),
                                        onClick = {},
                                        text = holder.texts.buttonText,
                                    )
                                },
                            )
                        },
                    )
                },
            )
        }

        is MapPlacemarksError -> {
            // Every MapPlacemarksError shows the same fixed text, and nothing from the error value
            // is read. No map or list is composed while this branch is active, so the map view
            // leaves composition and is inflated again when a loaded state returns.
            Text(text = "error")
        }

        // Unlike the two type checks above, this branch compares the state with
        // MapPlacemarksLoading by equality.
        MapPlacemarksLoading -> {
            // While loading, only EmptyStateContent is composed. The map view and the item list's
            // scroll state are dropped until a loaded state arrives, while the outer scroll state
            // survives because it is remembered above the when.
            EmptyStateContent()
        }
    }
}
