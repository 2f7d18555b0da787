/*
 * Draws the overlay for a loaded address inside the edit screen's box. With no polygon it shows a
 * centred out-of-delivery-area warning; otherwise it shows a translucent card with the address
 * built from its non-empty parts, separated by commas.
 */
package app.address

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import address.editor.AddressEditor as AddressEditViewModel
import address.editor.Data as AddressEditLoaded
import theme.textPrimary

@Composable
internal fun BoxScope.AnimatedAddressContent(
    state: AddressEditLoaded,
    viewModel: AddressEditViewModel
) {
    // With no address there is nothing to draw, and returning early also lets the rest of the
    // function treat address as non-null.
    val address = state.address ?: return

    // A missing polygon is treated as being outside the delivery area.
    if (state.addressPolygon == null) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = viewModel.localization().maps.outOfDeliveryArea,
                modifier = Modifier
                    .offset(y = (-70).dp)
                    .shadow(4.dp, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(14.dp),
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
    } else {
        // The 80dp top padding shifts the card below the centre, and the surface colour at 70%
        // alpha keeps whatever lies beneath partly visible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(start = 16.dp, top = 80.dp, end = 16.dp)
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
                .border(1.dp, MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Parts are ordered as district, airport, street, then the locality or its
            // placeholder, then the house. The locality stands in only for a missing street. For
            // example, street Main, house 5 and locality Town give "Main, 5"; without the street
            // they give "Town, 5"; without both street and house they give "Town, ?".
            val visibleParts = address.let { addr ->
                val district = addr.district
                val airport = addr.airport
                val street = addr.street
                val locality = addr.locality
                val house = addr.house

                buildList {
                    if (!district.isNullOrEmpty()) add(district)
                    if (!airport.isNullOrEmpty()) add(airport)
                    if (!street.isNullOrEmpty()) add(street)
                    // The locality is added here only when a house follows it, so the pair reads
                    // like a street line.
                    if (street.isNullOrEmpty() && !house.isNullOrEmpty() && !locality.isNullOrEmpty()) {
                        add(locality)
                    }
                    // Without street and house the missing house number is shown as "?"
                    if (house.isNullOrEmpty() && street.isNullOrEmpty() && !locality.isNullOrEmpty()) {
                        add("$locality, ?")
                    }
                    if (!house.isNullOrEmpty()) add(house)
                }
            }

            // An address with none of these parts yields an empty string, so the card shows no
            // text.
            val formattedText = visibleParts.joinToString(", ")

            Text(
                text = formattedText,
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}
