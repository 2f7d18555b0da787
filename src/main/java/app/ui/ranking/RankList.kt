/*
 * Lays out a list of ranks in one horizontally scrolling row. Each rank is handed the types of its
 * left and right neighbours so that its connecting lines match.
 */
package app.ui.ranking

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ranks.Rank

@Composable
fun renderRankList(list: ArrayList<Rank>) {
    // Remembering the scroll state keeps the scroll position across recompositions.
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .horizontalScroll(scrollState)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // getOrNull returns null at index -1 and past the end, which tells the first and last
        // items apart; an empty list leaves the row empty.
        list.forEachIndexed { index, rank ->
            val prev = list.getOrNull(index - 1)?.type
            val next = list.getOrNull(index + 1)?.type
            renderRankItem(prev, next, rank)
        }
    }
}
