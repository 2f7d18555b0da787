package indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The single-page menu's tab indicator (written from its caller, ActionMenu): a bar [height] dp
 * high under the tab that [pageState] selects.
 */
class TabIndicatorContent(val height: Int, val pageState: MutableIntState) : Function3<TabIndicatorScope, Composer, Int, Unit> {
    override fun invoke(scope: TabIndicatorScope, composer: Composer, changed: Int) {
        with(scope) { Box(Modifier.tabIndicatorOffset(pageState.intValue).height(height.dp)) }
    }
}
