/*
 * Draws one notification card: a rounded box whose colour depends on selection, an inner surface
 * holding a bold title, a run of linked text and a trailing link label. The caller supplies the
 * items and a click callback; link clicks from the linked text go straight to that callback. The
 * selected flag only changes colours, never layout.
 */
package app.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.model.TextItem
import ui.image.LinkedText
import theme.primaryText
import theme.secondaryText
import theme.selectedBackground

/**
 * Items must hold only TextItem values, because they are cast to that type before rendering.
 */
@Composable
internal fun NotificationSection(
    title: String,
    items: kotlin.collections.ArrayList<Any?>,
    link: String,
    selected: Boolean,
    modifier: Modifier,
    onLinkClick: (it: String) -> Unit,
) {
    val scheme = MaterialTheme.colorScheme
    // A selected card uses selectedBackground for the outer colour, and an unselected one uses
    // primary.
    val bg = if (selected) scheme.selectedBackground else scheme.primary

    // The outer background shows as a 2dp stripe to the left of the inner surface.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(bg)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 2.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(scheme.surface)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The title switches between primaryText and secondaryText with the same selected flag
            // as the outer colour.
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                color = if (selected) scheme.primaryText else scheme.secondaryText
            )


            // The cast is unchecked, so a wrong element type is not caught here but only where
            // LinkedText reads the element. The link callback is passed through unchanged.
            LinkedText(
                list = @Suppress("UNCHECKED_CAST") (items as ArrayList<TextItem>),
                color = scheme.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(top = 4.dp, start = 0.dp, end = 0.dp, bottom = 8.dp),
                onClick = onLinkClick
            )

            // The link string is shown as plain text. Only the linked text above wires up
            // onLinkClick.
            Text(
                text = link,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.Medium,
                color = scheme.primaryText
            )
        }
    }
}
