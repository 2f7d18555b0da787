package counter

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A count's plus button that cannot be pressed (a fixed count), in the place and [size] of the active one. */
@Composable
fun DisabledTrailingButton(modifier: Modifier?, size: Dp) =
    IconButton({}, (modifier ?: Modifier).size(size), enabled = false) { Icon(Icons.Filled.Add, "+") }
