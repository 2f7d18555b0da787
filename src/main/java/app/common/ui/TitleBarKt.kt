/*
 * Draws a fixed 160dp header strip on the surface color, with a star icon centered above the title
 * text. The icon and the title both use headerContentColor, so they share one tint.
 */
package app.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R as UiR
import theme.headerContentColor

@Composable
internal fun TitleBar(
    title: String
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .height(160.dp)
    ) {
        // The icon has an empty content description and is 76dp, with 12dp of padding separating
        // it from the title.
        Icon(
            painter = painterResource(UiR.drawable.comp_star),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(76.dp),
            tint = MaterialTheme.colorScheme.headerContentColor()
        )

        // The title lives inside the fixed 160dp height, so long text that wraps can be squeezed
        // by that limit.
        Text(
            text = title,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.headerContentColor(),
        )
    }
}
