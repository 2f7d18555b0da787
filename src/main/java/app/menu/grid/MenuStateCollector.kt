/*
 * Suspend body that fetches the menu page from the component and passes it to Td.n_2.e, together
 * with a BitmapCallbackCollector holding pageState and null. The scope argument is unused, and
 * ActionMenu rebuilds this object when the component or pageState changes.
 */
package app.menu.grid

import androidx.compose.runtime.MutableIntState
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import kotlinx.coroutines.CoroutineScope

class MenuStateCollector(
    val component: SinglePageMenuComponent,
    val pageState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val menuPage = component.getMenuPage()
        Td.n_2.e(
            menuPage,
            BitmapCallbackCollector(
                pageState,
                null
            )
        )
    }
}
