package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** The round plus of a quantity row (written from the product modifiers' rows): adds one. */
@Composable
fun AddButton(modifier: Modifier?, size: Dp, onClickCallback: () -> Unit) =
    QuantityButton(modifier, size, Icons.Filled.Add, true, onClickCallback)

/** The plus while nothing more may be added: drawn, takes no tap. */
@Composable
fun DisabledAddButton(modifier: Modifier?, size: Dp) =
    QuantityButton(modifier, size, Icons.Filled.Add, false) {}

/** The plus beside a count: adds one more. */
@Composable
fun IncrementButton(modifier: Modifier?, size: Dp, onClickCallback: () -> Unit) =
    QuantityButton(modifier, size, Icons.Filled.Add, true, onClickCallback)

/** The minus of a quantity row: takes one away. */
@Composable
fun RemoveButton(size: Dp, onClickCallback: () -> Unit) =
    QuantityButton(null, size, Icons.Filled.Remove, true, onClickCallback)

@Composable
private fun QuantityButton(modifier: Modifier?, size: Dp, icon: ImageVector, enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick, (modifier ?: Modifier).size(size), enabled) { Icon(icon, null) }
}
