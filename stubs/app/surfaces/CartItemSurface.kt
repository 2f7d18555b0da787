// Stand-in for material3's clickable Card (package app.surfaces, as the cart row calls it): a
// surface that runs onClick when clicked; the elevation is kept with it.
package app.surfaces

import androidx.compose.foundation.clickable
import androidx.compose.material3.S_2
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CartItemSurface(modifier: Modifier, onClick: () -> Unit, elevation: S_2, content: @Composable () -> Unit) =
    Surface(modifier = modifier.clickable(onClick = onClick), tonalElevation = elevation.defaultElevation, content = content)
