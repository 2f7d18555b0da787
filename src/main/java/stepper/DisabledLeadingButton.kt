package stepper

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A count's minus button that cannot be pressed, in the place and [size] of the active one. */
@Composable
fun DisabledLeadingButton(modifier: Modifier?, size: Dp) =
    IconButton({}, (modifier ?: Modifier).size(size), enabled = false) { Text("−") }
