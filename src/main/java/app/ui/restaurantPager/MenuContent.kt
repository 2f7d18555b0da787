/*
 * Builds column-scoped composable content from untyped arguments and casts them according to kind.
 * Kind 0 draws one remote image, and any other kind draws one dropdown row per DisplayItem, each
 * with a remembered click handler.
 */
package app.ui.restaurantPager

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import app.text.model.DisplayItem
import app.ui.departments.ClickAction
import app.ui.departments.ScreenContentLambda
import ui.image.AsyncImage

// Kind 0: image inside a card; any other kind: one dropdown entry per item.
@Suppress("UNCHECKED_CAST")
fun MenuContent(
    subject: Any?,
    label: Any?,
    callback: Any?,
    kind: Int
): @Composable ColumnScope.() -> Unit = {
    when (kind) {
        0 -> {
            // Here callback is the image model and subject is the modifier, so a mismatched type
            // throws ClassCastException when the lambda composes. Scaling by 1.05 draws the image
            // 5% larger around its center.
            AsyncImage(
                model = callback as String,
                contentDescription = label as String? ?: "",
                modifier = (subject as Modifier).fillMaxWidth().scale(1.05f, 1.05f),
                contentScale = ContentScale.FillWidth
            )
        }
        else -> {
            for (item in subject as List<DisplayItem>) {
                // Keyed on label, callback and item, so each row keeps its ClickAction until one
                // of these changes.
                val onClick = remember(label, callback, item) {
                    ClickAction(
                        subject = item,
                        callback = callback as Function1<DisplayItem, Unit>,
                        action = label as Function1<DisplayItem, Unit>,
                        kind = 7
                    )
                }
                DropdownMenuItem(
                    text = ScreenContentLambda(kind = 27, subject = item),
                    onClick = onClick
                )
            }
        }
    }
}
