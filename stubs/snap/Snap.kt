// Stand-ins for Compose foundation's lazy grid snapping (as package snap): SnapState is the grid's
// state, SnapAnchor the snap position, SnapOffsetProvider the item offset it snaps to (the fraction of
// the viewport), SnapLayout the grid's snap layout info with its orientation. Nothing scrolls here.
package snap

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.unit.LayoutDirection
import orientation.ScrollOrientation

typealias SnapState = LazyGridState

class SnapAnchor(val fraction: Float = 0f)

class SnapOffsetProvider(val state: SnapState, val layoutDirection: LayoutDirection, val fraction: Float)

class SnapLayout(val state: SnapState, val orientation: ScrollOrientation)
