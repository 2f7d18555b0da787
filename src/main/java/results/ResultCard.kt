package results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A found product's card in the search filters panel (the compiled form the panel calls): its
 * [title], [subtitle], [footer] and [detail] ([selectedDetail] while [isSelected]); a tap calls [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun ResultCard(
    title: String,
    imageUrl: String?,
    subtitle: String?,
    onClick: () -> Unit,
    footer: String?,
    detail: String?,
    selectedDetail: String?,
    isSelected: Boolean,
    tag: String?,
    composer: Composer,
    changed: Int,
) = Column(Modifier.clickable(onClick = onClick)) {
    Text(title)
    listOfNotNull(subtitle, if (isSelected) selectedDetail else detail, footer).forEach { Text(it) }
}
