/*
 * Holds one interval of grid items: an optional key function, a span function, a content-type
 * function and a composable wrapper. Key and type are exposed through the
 * LazyLayoutIntervalContent.Interval members.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.internal.ComposableLambda

internal class IntervalContent(
    private val keyFunction: ((Int) -> Any)?,
    val itemContent: LazyGridItemSpanScope.(Int) -> GridItemSpan,
    private val typeFunction: ((Int) -> Any?),
    val itemWrapper: ComposableLambda
) : LazyLayoutIntervalContent.Interval {
    override val key: ((Int) -> Any)?
        get() = keyFunction
    override val type: ((Int) -> Any?)
        get() = typeFunction
}
