package app.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.product.UIOption

/** A product's options in one row under [title]: the [selected] one marked, a tap selects another, the "i" asks for details. */
@Composable
fun OptionSelector(
    title: String, options: List<UIOption>, selected: UIOption, onSelect: (UIOption) -> Unit, modifier: Modifier, onInfo: () -> Unit,
) {
    Column(modifier) {
        Row {
            Text(title)
            TextButton(onInfo) { Text("i") }
        }
        Row {
            options.forEach { option ->
                Text(if (option.id == selected.id) "• ${option.getName()}" else option.getName(), Modifier.clickable { onSelect(option) })
            }
        }
    }
}
