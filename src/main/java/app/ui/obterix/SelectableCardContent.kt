/*
 * Holds one selectable card as plain values plus a click callback, and draws it when invoked
 * inside a Column scope. The layout is a row: a fixed 100dp cropped image on the left, and on the
 * right a column that places a two-line subtitle at the top and an action button at the bottom.
 * The selected flag sets both the button label and whether the button accepts clicks.
 */
package app.ui.obterix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.controls.ActionButtonContent as ActionButton
import theme.disabledTextColor
import theme.textColor
import ui.image.AsyncImage

class SelectableCardContent(
    val title: String,
    val subtitle: String,
    val selected: Boolean,
    val selectedText: String,
    val unselectedText: String,
    val onClick: () -> Unit
) {
    /**
     * As an operator invoke with a ColumnScope receiver, an instance is called like a function, as
     * card(), from inside a Column's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row {
            // title and subtitle are passed as AsyncImage's first two arguments, and the image is
            // fixed at 100dp square with Crop scaling.
            AsyncImage(
                title, subtitle,
                Modifier.size(100.dp),
                ContentScale.Crop
            )
            // SpaceBetween, in a column that fills the remaining space, pins the subtitle to the
            // top and the button to the bottom.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // The subtitle shows at most two lines, cut with an ellipsis, with lineHeight
                // 14.sp.
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.textColor(),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 14.sp)
                )
                // enabled is !selected. With selected = true, the button reads selectedText,
                // ignores clicks and uses the disabled colors. With selected = false, it reads
                // unselectedText and uses primary at 10% alpha behind primary content.
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp),
                    onClick = onClick,
                    text = if (selected) selectedText else unselectedText,
                    enabled = !selected,
                    padding = PaddingValues(0.dp),
                    colors = ButtonColors(
                        containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        contentColor = MaterialTheme.colorScheme.primary,
                        disabledContainerColor = MaterialTheme.colorScheme.textColor().copy(alpha = 0.05f),
                        disabledContentColor = MaterialTheme.colorScheme.disabledTextColor()
                    )
                )
            }
        }
    }
}
