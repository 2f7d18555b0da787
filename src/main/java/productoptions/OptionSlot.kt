package productoptions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.product.UIOption
import app.options.OptionSelector

/** A product's options in several groups: each group's name over its own row of options. */
@Composable
fun OptionSlot(
    title: String, variants: Map<String, List<UIOption>>, onSelect: (UIOption) -> Unit, selected: UIOption, modifier: Modifier,
    onInfo: () -> Unit,
) {
    Column(modifier) {
        Text(title)
        variants.forEach { (group, options) -> OptionSelector(group, options, selected, onSelect, Modifier, onInfo) }
    }
}
