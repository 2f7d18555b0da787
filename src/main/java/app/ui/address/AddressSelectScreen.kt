/*
 * Renders a delivery-address selection screen from an AddressSelection and a
 * DeliveryAddressSelectComponent. When the selection holds no addresses, it shows a full-size
 * placeholder whose button calls returnToMenu. Otherwise it shows a vertically scrolling column
 * with a title row followed by the address list. All displayed text comes from component.strings,
 * and user actions are forwarded to the component rather than handled here.
 */
package app.ui.address

import app.delivery.selector.AddressSelection
import app.delivery.selector.DeliveryAddressSelectComponent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import placeholder.EmptyPlaceholder
import theme.textColor

/**
 * Both inputs are kept as properties, and addressList.addresses is read again on each invocation
 * to pick between the empty and filled layouts.
 */
class AddressSelectScreen(
    val addressList: AddressSelection,
    val component: DeliveryAddressSelectComponent
) {
    /**
     * The operator invoke lets an instance be called like a composable, for example
     * screen(padding); paddingValues is applied to whichever branch is shown.
     */
    @Composable operator fun invoke(paddingValues: PaddingValues) {
        val strings = component.strings
        if(addressList.addresses.isEmpty())
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {

                // Empty state with a button leading back to the menu
                EmptyPlaceholder(
                    icon = 2131230866,
                    title = strings.emptyTitle,
                    description = strings.emptyDescription,
                    buttonText = strings.returnToMenuText,
                    onButtonClick = component::returnToMenu
                )

            }
        else {
            // verticalScroll gives the children unbounded height, so the header row and the whole
            // address list scroll together as one block.
            Column(
                modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState())
            ) {
                Row(
                    Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 20.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = strings.title,
                        color = MaterialTheme.colorScheme.textColor(),
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // Aligned to the top of the row so it stays level with the title's first line
                    // if the title wraps; a tap calls component.refresh().
                    Text(
                        text = strings.actionText,
                        modifier = Modifier.align(Alignment.Top).clickable { component.refresh() },
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Arguments are positional; the two lambdas forward whatever AddressList passes to
                // getEditAddressDialog and getDeleteAddressOnDeleteClick, and
                // getDeleteAddressMessageText is passed as a function reference so AddressList can
                // build the delete message itself.
                AddressList(
                    addressList.addresses,
                    { component.getEditAddressDialog(it) },
                    strings.selectText,
                    strings.deleteDialogTitle,
                    strings.deleteConfirmText,
                    strings.deleteCancelText,
                    component::getDeleteAddressMessageText,
                    { component.getDeleteAddressOnDeleteClick(it) }
                )
            }
        }
    }
}
