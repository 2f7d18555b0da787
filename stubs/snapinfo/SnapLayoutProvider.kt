// Stand-in for Compose foundation's lazy grid SnapLayoutInfoProvider (as snapinfo.SnapLayoutProvider):
// the grid state, its offset provider and snap position, handed to the snap fling behavior.
package snapinfo

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import snap.SnapAnchor
import snap.SnapOffsetProvider
import snap.SnapState

class SnapLayoutProvider(
    val state: SnapState,
    val offsetProvider: SnapOffsetProvider,
    val anchor: SnapAnchor,
    val mask: Int,
) : SnapLayoutInfoProvider
