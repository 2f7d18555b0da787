// Stand-in for material3's Card(onClick, modifier, enabled, shape, colors, elevation, border, content)
// in its compiled form as the merged b_2 calls it: the card is one clickable whose label is the texts
// it shows; its content runs in a column scope. The last argument is the defaults mask (bit 4: enabled).
package cards

import androidx.compose.foundation.clicks
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.named

object ClickableCards {
    @Suppress("UNUSED_PARAMETER")
    fun card(
        modifier: Modifier, shape: Shape?, containerColor: Long, onClick: Function0<Unit>, enabled: Boolean, border: Any?, elevation: Any?,
        content: W.d, composer: Composer, changed: Int, mask: Int,
    ) {
        ScreenActions.around(onClick, mask and 16 != 0 || enabled) {
            modifier.named("card", shape, containerColor, elevation).clicks { content.invoke(CardColumn, composer, 0) }
        }
    }

    private object CardColumn : ColumnScope
}
