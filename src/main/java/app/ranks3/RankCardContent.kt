/*
 * Lays out the content of a rank card. A column on the left shows the item's rank title and user
 * rank, with the item's button label and an icon in a row beneath them. A second box inside the
 * same outer Box holds two stacked icons drawn over that column. All text comes from the
 * UserRanksData item, and the text colours come from the Material colour scheme through the
 * theme's extension functions.
 */
package app.ranks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksData
import theme.textAccent
import theme.textPrimary

@Composable
fun ColumnScope.RankCardContent(item: UserRanksData) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Padding only top and start lets the content reach the right and bottom edges. The inner
    // column adds its own 12dp bottom padding instead.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = 12.dp,
                start = 12.dp
            )
    ) {

        // The column fills the card so its vertical arrangement can spread the title block and the
        // label row over the whole height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.g
        ) {

            // The title sits over the user's rank, and the 2dp bottom padding on the title
            // separates the two lines.
            Column {
                Text(
                    item.rankTitle,
                    color = colors.textPrimary(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.f,
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                )

                // The 8dp end padding shrinks the width the rank text may use, so it stops short
                // of the card's end edge.
                Text(
                    item.userRank,
                    color = colors.textPrimary(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.e,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }

            // The label and its icon share the accent colour and sit 2dp apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.j
            ) {
                Text(
                    item.buttonLabel,
                    color = colors.textAccent(),
                    fontWeight = FontWeight.f,
                    style = typography.n,
                )

                Icon(
                    painterResource(2131230804),
                    "",
                    tint = colors.textAccent()
                )
            }
        }

        // This box is declared after the column, so its icons are drawn over the text wherever
        // they overlap. It is positioned by its own align modifier inside the outer Box.
        Box(Modifier.align(Alignment.i)) {
            Icon(
                painterResource(2131230821),
                "",
                tint = colors.f,
                modifier = Modifier.padding(horizontal = 4.dp)
            )

            // In a Box, later children draw on top. This 46dp icon therefore covers the first one,
            // shifted 18dp from the start and 10dp down.
            Icon(
                painterResource(2131231025),
                "",
                tint = colors.g,
                modifier = Modifier
                    .padding(start = 18.dp, top = 10.dp)
                    .height(46.dp)
                    .size(46.dp)
            )
        }
    }
}
