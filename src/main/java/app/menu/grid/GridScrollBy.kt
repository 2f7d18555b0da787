package app.menu.grid

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the grid against the drag direction by the dragged distance
 */
internal suspend fun LazyGridState.directScrollBy(dragAmount: Float) {
    // Negated so content follows the finger: a 30 px downward drag scrolls back 30 px.
    scrollBy(-dragAmount)
}
