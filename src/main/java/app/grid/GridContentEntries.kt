package app.grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** app.ui.util's [app.ui.util.LazyGridContent] in the compiled form (composer, two change-flag words) that GridContentWrapper restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun LazyGridContent(
    modifier: Modifier,
    state: GridScrollState,
    slots: LazyGridSlotsProvider,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = app.ui.util.LazyGridContent(
    modifier, state, slots, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect,
    verticalArrangement, horizontalArrangement, content,
)
