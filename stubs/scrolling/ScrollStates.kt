// Stand-in for Compose foundation's rememberScrollState() in its compiled form (r.y0_2 is ScrollState).
package scrolling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberIn

object ScrollStates {
    fun remember(composer: Composer): r.y0_2 = rememberIn(composer as O.n_2, ScrollStates, emptyArray()) { r.y0_2(0) }
}
