package containers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A card in its compiled form (modifier, shape, colour, border, enabled, elevation, interaction
 * source, content, composer, changed, defaults): [content] drawn in a column.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentBox(
    modifier: Modifier, shape: Any?, color: Long, border: Any?, enabled: Boolean, elevation: Any?, interactionSource: Any?,
    content: Any, composer: Composer, changed: Int, defaults: Int,
) = Column(modifier) { (content as Function3<ColumnScope, Composer, Int, Any?>)(this, composer, 0) }
