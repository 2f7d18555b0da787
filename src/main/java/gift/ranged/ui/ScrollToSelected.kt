/*
 * Scrolls the list to the first gift whose status is Current. On the first run, while visible is
 * false, it scrolls to the top if no gift is Current and then sets visible. On later runs, with no
 * Current gift, the list stays put.
 */
package gift.ranged.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.galvonix.InProgress as Current
import app.galvonix.Show as GalvoNixState

public suspend fun scrollToSelected(
    gifts: GalvoNixState,
    listState: LazyListState,
    visible: MutableState<Boolean>,
) {
    if (visible.value) {
        gifts.gifts.indexOfFirst { it.status == Current }
            .takeIf { it > -1 }
            ?.let { index -> listState.animateScrollToItem(index = index) }
    } else {
        gifts.gifts.indexOfFirst { it.status == Current }
            .takeIf { it > -1 }
            ?.let { index -> listState.animateScrollToItem(index = index) }
            ?: listState.animateScrollToItem(index = 0)
        visible.value = true
    }
}
