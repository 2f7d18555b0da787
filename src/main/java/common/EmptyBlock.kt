/*
 * Draws the empty-list placeholder as one centred column with a fixed-size icon from a drawable
 * resource, a title, a body text and a button that hands its tap straight to the caller's
 * callback. It keeps no state, and everything it shows comes from its arguments.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** What a screen shows when it has nothing to list: an icon, a title, a text and a button. */
@Composable
fun EmptyBlock(iconRes: Int, title: String, text: String, buttonText: String, iconSize: Dp, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon is decorative, with no content description, and is forced to iconSize in both
        // width and height.
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(iconSize))
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
        Button(onClick = onButtonClick) { Text(text = buttonText) }
    }
}
