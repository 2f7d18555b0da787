/*
 * Draws the social networks block from the component's child slot. When the slot holds Empty
 * nothing is drawn. For ShowSocialNetworksModel, a column shows the localized title and subtitle
 * above a centered row of icons, and each icon opens its network through the component when
 * clicked.
 */
package app.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.contacts.socialNetworks.Empty
import arora.multiplatform.components.application.contacts.socialNetworks.ShowSocialNetworksModel
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent
import colors.textColor
import com.google.crypto.tink.internal.H
import icons.ResourceIcon
import settings.contactsMenuEnabled
import socialmedia.SocialNetwork
import socialnetwork.Link
import socialnetwork.Other
import typography.TextWeights

@Composable
fun SocialNetworksContent(
    component: SocialNetworksComponent,
    isContactsMenuEnabled: Boolean = contactsMenuEnabled()
) {
    when(val model = component.childSlot.H().value) {
       // Empty composes nothing, so the block takes no space at all.
       Empty -> {
           // do nothing
       }

        is ShowSocialNetworksModel -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle share the 16 dp side inset used by the icon row, with 10 dp
                // and then 12 dp of bottom spacing before the icons.
                Text(
                    component.localization.title,
                    color = MaterialTheme.colorScheme.textColor,
                    fontWeight = TextWeights.title,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
                )
                Text(
                    component.localization.subtitle,
                    color = MaterialTheme.colorScheme.textColor,
                    fontWeight = TextWeights.subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                )

                Row(
                    Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icons follow list order. With 30 dp of padding on each side, every icon
                    // takes 100 dp of width (40 dp plus 2 × 30 dp), so three icons already need
                    // 300 dp plus the row's 32 dp of inset.
                    model.socialNetworks.forEach { network ->
                        // drawable resource ids of the network icons
                        val iconRes = when (network) {
                            is Link -> 2131231051
                            is Other -> 2131231056
                            else -> null
                        }
                        // Only Link and Other map to an icon. Any other network type yields null
                        // and is skipped, leaving no gap in the row.
                        iconRes?.let {
                            // The click handler passes the clicked network to
                            // component.openSocialNetwork.
                            ResourceIcon(
                                it,
                                Modifier
                                    .padding(horizontal = 30.dp)
                                    .size(40.dp)
                                    .clickable(onClick = { component.openSocialNetwork(network as SocialNetwork) })
                            )
                        }
                    }
                }
            }
        }
    }
}
