package app.addressselect.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

/**
 * Emits no UI into the Column; the only work is skipping when allowed.
 */
internal object EmptyColumnContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Nothing to draw; skip the group when the inputs are unchanged.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        }
    }
}
