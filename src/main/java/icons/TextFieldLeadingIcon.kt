package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The search mark at the start of a placeholder text field. */
@Composable
fun TextFieldLeadingIcon() = Icon(Icons.Default.Search, contentDescription = null)
