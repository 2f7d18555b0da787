/*
 * Draws a counter card inside a column, with the component's title at the top, a count with a
 * trailing icon at the bottom, and two overlapping icons pinned to the bottom-end corner. The
 * outer Box stacks the text column and the icon group, so the icons overlay the text instead of
 * taking layout space. The function extends ColumnScope, so it can only be called from inside a
 * Column.
 */
package card.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.textPrimary
import app.ui.theme.textSecondary
import arora.multiplatform.components.application.cabinet.components.garveNex.GarveNexComponent
import app.garveNex.Show

@Composable
fun ColumnScope.OrderCounterCard(
    counterComponent: GarveNexComponent,
    count: Show
) {
    // Only start and top padding are applied here, so the corner icon group can reach the card's
    // right and bottom edges.
    Box(
        modifier = Modifier.fillMaxSize().padding(start = 12.dp, top = 12.dp)
    ) {
        // SpaceBetween together with fillMaxSize pushes the title to the top and the count row to
        // the bottom of whatever height the card is given.
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The 50.dp end padding keeps the title clear of the corner icons. Setting both
            // minLines and maxLines to 2 gives every card the same title height: a one-line title
            // still takes two lines, and a longer title is cut after the second.
            Text(
                text = counterComponent.title,
                modifier = Modifier.padding(end = 50.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.W600,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = count.count,
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.W600,
                    style = MaterialTheme.typography.labelMedium
                )
                Icon(
                    painter = painterResource(2131230804),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.textSecondary
                )
            }
        }
        // This group is declared last in the Box, so it is drawn above the text column.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            Icon(
                painter = painterResource(2131230821),
                contentDescription = "",
                modifier = Modifier.padding(horizontal = 4.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
            // The 22.dp start and 18.dp top offsets, with a fixed 40 by 36 size, make this icon
            // overlap the lower-right part of the first icon, which is tinted with the secondary
            // color.
            Icon(
                painter = painterResource(2131231009),
                contentDescription = "",
                modifier = Modifier.padding(start = 22.dp, top = 18.dp).width(40.dp).height(36.dp),
                tint = MaterialTheme.colorScheme.onSecondary
            )
        }
    }
}
