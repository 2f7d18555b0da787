package app.ranks

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A rank in the ranks list: its [title], the sum it takes ([subtitle]) and how far the user is ([type]). */
data class Rank(val title: String, val subtitle: String, val type: RankType)

sealed interface RankType {
    /** The colour of the rank's dot and of the line leading to it. */
    @Composable
    fun lineColor(): Color = if (this == LockedRankType) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary
}

/** A rank the user has passed. */
object ReachedRankType : RankType

/** The user's own rank. */
object TopRankType : RankType

/** A rank still ahead. */
object LockedRankType : RankType
