/*
 * Lays out a title and subtitle block, optionally preceded by an image, inside a column.
 * `CardDetailsContent` is itself a composable lambda type with a `ColumnScope` receiver, so an
 * instance can be passed wherever such column content is expected. Its constructor values fix what
 * is drawn.
 */
package app.cabinet.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ui.image.AsyncImage

/**
 * Implementing the function type means callers invoke the object like a lambda. The column scope
 * arrives as the `scope` parameter of `invoke`.
 */
class CardDetailsContent(
    private val iconUrl: String?,
    private val title: String,
    private val subTitle: String,
) : (@Composable ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // `run` makes `scope` the receiver for the block.
        scope.run {
            // With no icon, the text block is laid out on its own, without the row or a weight.
            if (iconUrl == null) {
                ComponentBlock(
                    title = title,
                    subtitle = subTitle
                )
            } else {
                // Row content is at least 78 dp tall, even when the text is shorter.
                Row(
                    modifier = Modifier
                        .heightIn(min = 78.dp)
                ) {
                    // Weights 1.3 and 3 split the row width. The image gets 1.3/4.3, about 30%,
                    // and the text gets about 70%. The image is scaled to fill its width and is
                    // centred vertically within the row.
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = title,
                        modifier = Modifier
                            .weight(1.3f)
                            .clip(RoundedCornerShape(16.dp))
                            .align(Alignment.CenterVertically),
                        contentScale = ContentScale.FillWidth
                    )
                    ComponentBlock(
                        modifier = Modifier.weight(3f),
                        title = title,
                        subtitle = subTitle,
                    )
                }
            }
        }
    }
}
