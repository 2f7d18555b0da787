// Stand-in for androidx.media3.ui.PlayerView (media3 is AARs): a view that holds its player and its
// controller and resize settings; it draws no video.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null
    var useController: Boolean = true
    var resizeMode: Int = 0
}
