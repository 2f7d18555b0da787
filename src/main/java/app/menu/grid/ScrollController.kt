/*
 * Holds the scroll state, the launch scope and the last handled selection, all shared by
 * IndicatorLayout and ScrollToItemCoroutine.
 */
package app.menu.grid

import kotlinx.coroutines.CoroutineScope
import r.y0_2

class ScrollController(
    val scrollState: y0_2,
    val coroutineScope: CoroutineScope,
) {
    var lastIndex: Int? = null
}
