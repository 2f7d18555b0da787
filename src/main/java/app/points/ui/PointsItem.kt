/*
 * Renders one points history entry as a row: a small coloured dot, then the entry's title and
 * description stacked on the left, and its amount on the right. The dot and the amount share one
 * colour, chosen from the entry's type, so accruals and debits are told apart by colour.
 */
package app.points.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import model.Accrual
import model.Debit
import model.PointsHistoryItem
import theme.secondaryTextColor
import theme.titleTextColor

@Composable
fun PointsItem(modifier: Modifier = Modifier, item: PointsHistoryItem) {
    // As an expression this when must be exhaustive, so Accrual and Debit are every value of the
    // type, and a new value would need its own colour here.
    val backgroundColor = when (item.type) {
        Accrual -> MaterialTheme.colorScheme.tertiary
        Debit -> MaterialTheme.colorScheme.error
    }

    // The background comes after the padding, so it fills only the area inside the 16 dp sides and
    // 24 dp top. That 24 dp top padding is also the only gap between stacked entries.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalAlignment = Alignment.Top
    ) {
        // Colored dot marking the kind of operation
        Box(
            Modifier
                .padding(top = 2.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .size(12.dp)
        )

        // SpaceBetween pushes the text column to the start and the amount to the end of the width
        // left after the 8 dp gap from the dot.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Text(
                    text = item.title,
                    color = MaterialTheme.colorScheme.titleTextColor(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )

                // The description sits 2 dp below the title, in the smaller label style and the
                // secondary colour.
                Text(
                    text = item.description,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium,
                )
            }

            // The amount reuses the dot's colour, so a debit, for example, shows both in the
            // theme's error colour.
            Text(
                text = item.amount,
                color = backgroundColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/** The compiled form's entry that ComposableContentLambda's kind 15 calls. */
@Composable
fun PointsItem(modifier: Modifier, item: PointsHistoryItem, composer: androidx.compose.runtime.Composer, changed: Int) = PointsItem(modifier, item)
