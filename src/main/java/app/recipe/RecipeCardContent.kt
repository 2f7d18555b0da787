/*
 * Draws a recipe card's content as a fixed 140dp-tall row: a square picture on the left and a text
 * column on the right. The picture may carry a strip of sticker icons and is covered by a
 * half-transparent black layer. The text column shows the subtitle, then either the ingredients or
 * the HTML description, depending on `kind`. A disabled button showing `link` sits at the bottom
 * of that column. All the data comes from the constructor, so a new instance is needed for each
 * change of content.
 */
package app.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.model.product.UISticker
import app.model.recipe.RecipeTab
import ui.image.AsyncImage
import app.ui.controls.ActionButton
import app.ui.theme.textColor
import app.compat.fromHtmlText

/**
 * Implements the composable function type with a `ColumnScope` receiver, so an instance can be
 * passed wherever such a content lambda is expected.
 */
class RecipeCardContent(
    val title: String,
    val subtitle: String,
    val items: List<UISticker>?,
    val kind: RecipeTab,
    val ingredients: String,
    val description: String?,
    val link: String?,
) : @Composable ColumnScope.() -> Unit {
    /**
     * The receiver of the function type arrives as `scope`, and the layout below never reads it.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.height(140.dp),
        ) {
            // Fixed 140dp square that matches the row height, so the picture area stays square.
            Box(
                modifier = Modifier.size(140.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Fills the square and crops to it, passing `title` and `subtitle` as the first
                // two arguments.
                AsyncImage(title, subtitle, Modifier.fillMaxSize(), ContentScale.Crop)
                // When `items` is null no sticker layer is added. An empty list adds the padded
                // box with no icons in it.
                items?.let { stickers ->
                    Box(
                        modifier = Modifier.fillMaxSize().padding(start = 12.dp, top = 12.dp),
                    ) {
                        // Stickers overlap, each shifted 16dp to the right of the previous one
                        stickers.forEachIndexed { i, it ->
                            AsyncImage(it.image, it.title, Modifier.size(24.dp).offset(x = (i * 16).dp))
                        }
                    }
                }
                // Dimming layer drawn above the image
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f)),
                )
            }
            // Takes the rest of the row, letting the button below be laid over the column.
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .fillMaxSize(),
                ) {
                    Text(
                        subtitle,
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp),
                        color = MaterialTheme.colorScheme.textColor(),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Only one of the two texts is shown, and each is capped at three lines with
                    // an ellipsis.
                    if (kind == RecipeTab.INGREDIENTS) {
                        Text(
                            ingredients,
                            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 16.dp),
                            color = MaterialTheme.colorScheme.textColor(),
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    } else {
                        // If `description` is null, only the subtitle is shown for non-ingredient
                        // tabs.
                        description?.let {
                            Text(
                                it.fromHtmlText(),
                                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 16.dp),
                                color = MaterialTheme.colorScheme.textColor(),
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                }
                // Anchored to the bottom centre of the right-hand box with 16dp padding, on top of
                // the column's background.
                ActionButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .height(32.dp)
                        .fillMaxWidth(),
                    onClick = {},
                    enabled = false,
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // A null `link` shows as empty text.
                    Text(text = link.orEmpty())
                }
            }
        }

    }
}
