package tabrow

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.runtime.Composer
import r.y0_2

/**
 * The single-page menu's tab row (written from its caller, ActionMenu's PageMenuSurface): the
 * [tabs] with the [indicator] under the selected one; [scrollState] is the row's scroll.
 */
class TabRowContent(
    val scrollState: y0_2,
    val tabs: W.d,
    val indicator: W.d,
    val selectedIndex: Int,
) : Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        PrimaryTabRow(selectedTabIndex = selectedIndex, indicator = { indicator(this, composer, 0) }) {
            tabs(composer, 0)
        }
    }
}
