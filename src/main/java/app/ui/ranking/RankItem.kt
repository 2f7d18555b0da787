/*
 * Draws a single rank as one stop on a horizontal timeline: a circular marker with optional
 * connecting lines, and a title and subtitle beneath it. The neighbouring rank types passed in
 * decide which lines are drawn and in which colours. As a result, adjacent items join into one
 * continuous line when they are laid side by side.
 */
package app.ui.ranking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ranks.Rank
import app.ranks.RankType
import app.ranks.TopRankType
import app.ui.theme.primaryTextColor

/**
 * A null prevRankType marks the first stop and a null nextRankType marks the last; both can be
 * null for a single rank.
 */
@Composable
fun renderRankItem(
    prevRankType: RankType?,
    nextRankType: RankType?,
    currentRank: Rank
) {
    val type = currentRank.type
    // The first stop has no left line, so it aligns to the start; every other stop is centred
    // under its marker and lines.
    Column(
        horizontalAlignment = if (prevRankType == null) Alignment.Start else Alignment.CenterHorizontally
    ) {
        // Timeline marker with the connecting lines to the neighbouring ranks
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left line takes this rank's colour, matching the right line of the previous
            // item, which also uses this rank's colour.
            if (prevRankType != null) {
                DividerLine(
                    color = type.lineColor()
                )
            }
            // The 14dp dot is filled with this rank's line colour.
            Box(
                modifier = Modifier
                    .size(14.dp)
                    .clip(CircleShape)
                    .background(type.lineColor()),
                contentAlignment = Alignment.Center
            ) {
                // For a top rank, a 6dp dot in the surface colour sits inside the 14dp dot, so the
                // marker reads as a ring instead of a solid dot.
                if (type is TopRankType) {
                    Box(
                        modifier = Modifier
                            .size(6.dp, 6.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface)
                    )
                }
            }
            // The right line uses the next rank's colour. For ranks A then B, the segment from A
            // to B is coloured entirely by B.
            if (nextRankType != null) {
                DividerLine(
                    color = nextRankType.lineColor()
                )
            } else {
                // The last stop gets a fixed 32dp gap in place of a line, keeping some space after
                // the final marker.
                Spacer(modifier = Modifier.width(32.dp))
            }
        }
        // Content
        Column(
            modifier = Modifier.padding(top = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = currentRank.title,
                color = MaterialTheme.colorScheme.primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The subtitle uses the primary text colour at half alpha, so it reads as secondary to
            // the title above it.
            Text(
                text = currentRank.subtitle,
                color = MaterialTheme.colorScheme.primaryTextColor().copy(alpha = 0.5f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
