/*
 * Draws a compact points header row for use inside a column. A 40dp point icon tinted with the
 * secondary colour sits beside two stacked labels from UserPointsData: a medium-weight caption
 * above the semibold points value.
 */
package app.points.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.points.UserPointsData
import app.compose4.ComposeExtensions
import theme.primaryTextColor

/**
 * As a ColumnScope extension, this can only be called from inside a Column's content lambda.
 */
@Composable
fun ColumnScope.PointsHeaderContent(model: UserPointsData) {
    // The 4dp spacing separates the icon from the text, and vertical centring lines the icon up
    // with the middle of the two-line label.
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = ComposeExtensions.painterResource(R.drawable.costs_point),
            contentDescription = "",
            modifier = Modifier.size(40.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
        Column {
            Text(
                text = model.yourPoints,
                color = MaterialTheme.colorScheme.primaryTextColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            // The points value uses the same secondary colour as the icon tint, which ties the
            // number to the icon visually.
            Text(
                text = model.points,
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
