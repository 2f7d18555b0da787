package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [id] as an icon, in its own colors. */
@Composable
fun ResourceIcon(id: Int, modifier: Modifier = Modifier) {
    Icon(painterResource(id), contentDescription = null, modifier = modifier, tint = androidx.compose.ui.graphics.Color.Unspecified)
}
