/*
 * Collects the component's alertChannel into state through a kind-0 MenuStateCollector; if
 * collection ever returns, it throws IllegalBranchException.
 */
package app.menu.ui

import androidx.compose.runtime.MutableState
import app.common.IllegalBranchException
import app.menu.page.DefaultMenuPageComponent

class MenuLoadCoroutine(
    val viewModel: DefaultMenuPageComponent,
    val state: MutableState<String?>
) {
    suspend fun load() {
        val collector = MenuStateCollector(state, 0)
        viewModel.alertChannel.collect(collector)
        throw IllegalBranchException(0)
    }
}
