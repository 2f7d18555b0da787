/*
 * Draws one info row: a centred icon and label that take most of the width, plus an optional
 * trailing text pinned to the top. The icon and both texts share the given tint. The outer Row
 * divides its width among its weighted children, so the trailing text only takes space when it is
 * present.
 */
package app.cabinet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.InfoRowItem
import app.ui.common.iconPainter

@Composable
fun InfoRowContent(item: InfoRowItem, iconRes: Int, tint: Color) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 against the trailing box's 0.1: in 330 dp the label group gets 300 dp and
            // the trailing text 30 dp; without trailing text the label group gets all 330.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = iconPainter(iconRes, 0),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 8.dp).size(20.dp),
                    tint = tint
                )
                Text(
                    text = item.label,
                    color = tint,
                    fontWeight = L0.i_2.f,
                    style = MaterialTheme.typography.titleLarge
                )
            }

        // Null and empty strings both skip the trailing box entirely.
        if (!item.trailingText.isNullOrEmpty()) {
            Box(
                modifier = Modifier.weight(0.1f),
               // 1. Выравниваем содержимое по ВЕРХУ и ЛЕВОМУ краю
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = item.trailingText,
                    color = tint,
                    fontWeight = L0.i_2.e,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
