package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Adds one; [label], when given, stands beside the sign. */
@Composable
fun AddButton(label: String?, size: Dp, onClickCallback: () -> Unit) =
    TextButton(onClick = onClickCallback, modifier = Modifier.size(size)) { Text(label?.let { "+ $it" } ?: "+") }

/** The add button when nothing more may be added: it does nothing. */
@Composable
fun DisabledAddButton(label: String?, size: Dp) =
    TextButton(onClick = {}, modifier = Modifier.size(size), enabled = false) { Text(label?.let { "+ $it" } ?: "+") }

/** Adds one more to a count already shown. */
@Composable
fun IncrementButton(label: String?, size: Dp, onClickCallback: () -> Unit) = AddButton(label, size, onClickCallback)

/** Takes one away. */
@Composable
fun RemoveButton(size: Dp, onClickCallback: () -> Unit) =
    TextButton(onClick = onClickCallback, modifier = Modifier.size(size)) { Text("−") }

/** Holds the place of a count's button that is not offered: an empty [size] square. */
@Composable
fun ButtonPlaceholder(modifier: Modifier?, size: Dp) = androidx.compose.foundation.layout.Box((modifier ?: Modifier).size(size))
