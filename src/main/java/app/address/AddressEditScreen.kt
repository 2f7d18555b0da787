/*
 * Renders the address editing screen from the editor's observable state: a loading screen until
 * data arrives, a plain error text on failure, and, for loaded data, a full-size box with a back
 * button, a bottom action row and an overlay describing the current address. The bottom row
 * depends on whether both the address and its polygon are present and the address is detailed
 * enough. If so, it shows a search icon beside a save button; otherwise, a search prompt. Both
 * rows send taps to updateSuggests, and the back button sends them to onDismiss.
 */
package app.address

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import designsystem.PrimaryButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import address.editor.AddressEditor as AddressEditViewModel
import address.editor.Data as AddressEditLoaded
import address.editor.Error as AddressEditError
import loading.LoadingScreen
import theme.borderColor
import theme.textPrimary
import theme.textSecondary

object AddressEditScreen {

    @Composable
    fun renderEditScreen(
        viewModel: AddressEditViewModel
    ) {
        // subscribeAsState turns the Decompose state Value into Compose State, so each new state
        // value recomposes this function.
        val slot by viewModel.state.subscribeAsState()

        // Matching on a local copy lets the branches smart-cast it, which a delegated property
        // such as slot would not allow.
        when (val screenState = slot) {
            is AddressEditLoaded -> {
                // Both may be null in the loaded state: a null address hides the overlay, and a
                // null address or polygon keeps the bottom row in search-prompt mode.
                val address = screenState.address
                val addressPolygon = screenState.addressPolygon

                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(bottom = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        IconButton(
                            onClick = viewModel::onDismiss,
                            modifier = Modifier.align(Alignment.Start).padding(start = 6.dp, top = 6.dp)
                        ) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                        // The weighted spacer takes all free height, which pushes the action row
                        // to the bottom edge.
                        Spacer(modifier = Modifier.weight(1f))

                        // Saving is offered only once the address is detailed enough
                        val isAddressDetailed = addressPolygon != null && address != null && run {
                            // Detailed means that with a house number, any one of street, airport
                            // or locality is enough; without a house number, only street or
                            // airport counts. For example, house 12 with only a locality passes,
                            // while a locality alone fails.
                            val streetName = address.street
                            val buildingName = address.house
                            buildingName != null && (streetName != null || address.airport != null || address.locality != null) ||
                                buildingName == null && (streetName != null || address.airport != null)
                        }
                        if (isAddressDetailed) {
                            // The row's own click handler calls updateSuggests, so the search icon
                            // leads back to address search while the button calls onSave.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .clickable { viewModel.updateSuggests() },
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(2131231031),
                                    contentDescription = "Search",
                                    modifier = Modifier
                                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                                        .padding(12.dp),
                                    tint = MaterialTheme.colorScheme.textPrimary
                                )
                                // The caption comes from the loaded state, so the editor decides
                                // the label rather than this screen.
                                PrimaryButton(
                                    Modifier.fillMaxWidth().height(48.dp),
                                    viewModel::onSave,
                                    screenState.buttonText,
                                    false
                                )
                            }
                        } else {
                            // Shown while the address is missing, too vague or has no polygon. It
                            // is styled as a bordered search field, and tapping it also calls
                            // updateSuggests.
                            Row(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                                    .border(1.dp, MaterialTheme.colorScheme.borderColor, RoundedCornerShape(8.dp))
                                    .clickable { viewModel.updateSuggests() }
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(2131231031),
                                    contentDescription = "Search",
                                    tint = MaterialTheme.colorScheme.textPrimary
                                )
                                Text(
                                    text = viewModel.localization().maps.searchAddress,
                                    color = MaterialTheme.colorScheme.textSecondary,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        }
                    }
                    // The overlay animates in and out as the address turns non-null or null.
                    // this@Box is needed because the content lambda's receiver is the animation
                    // scope, while AnimatedAddressContent is a BoxScope extension that aligns
                    // itself inside this box.
                    AnimatedVisibility(visible = address != null) {
                        this@Box.AnimatedAddressContent(
                            state = screenState,
                            viewModel = viewModel
                        )
                    }
                }
            }
            is AddressEditError -> Text(text = "Error")
            else -> { LoadingScreen() }
        }
    }
}
