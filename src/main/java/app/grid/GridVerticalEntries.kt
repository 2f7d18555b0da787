package app.grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The grid's columns under the name GridContentLambda uses. */
typealias GridCellsSpec = GridCells

/** [LazyVerticalGrid] in the compiled form (composer, two change-flag words, defaults) that GridContentLambda restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun LazyVerticalGridContent(
    columns: GridCellsSpec,
    modifier: Modifier,
    state: GridScrollState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: LazyGridScope.() -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = LazyVerticalGrid(
    columns = columns,
    modifier = modifier,
    state = state,
    contentPadding = contentPadding,
    reverseLayout = reverseLayout,
    verticalArrangement = verticalArrangement,
    horizontalArrangement = horizontalArrangement,
    flingBehavior = flingBehavior,
    userScrollEnabled = userScrollEnabled,
    overscrollEffect = overscrollEffect,
    content = content,
)
