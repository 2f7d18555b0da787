package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The retry of a card that failed to load (written from the ranks card's call). */
@Composable
fun RefreshButton(onClick: () -> Any?) {
    IconButton(onClick = { onClick() }) {
        Icon(Icons.Filled.Refresh, contentDescription = "")
    }
}
