/*
 * Fills whatever space its modifier allows with a tap area in the background colour. It centres a
 * 20dp themed icon in that area and calls onClick on any tap.
 */
package app.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.iconTint

@Composable
fun IconButton(modifier: Modifier = Modifier, onClick: () -> Unit) {

    Box(
        modifier = modifier.fillMaxSize().clickable { onClick() }.background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {

        // The empty content description gives accessibility services no label. The icon is loaded
        // by its numeric resource id.
        Icon(painterResource(2131231029), "", Modifier.size(20.dp), tint = MaterialTheme.colorScheme.iconTint())
    }
}
