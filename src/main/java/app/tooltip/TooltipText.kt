package app.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A hint line under the order type tabs (the delivery or preparation time); none without a text. */
@Composable
fun TooltipText(text: String?) {
    if (text != null) {
        Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
    }
}
