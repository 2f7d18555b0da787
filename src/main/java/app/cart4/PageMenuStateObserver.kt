/*
 * Combines the menu and cart store states through PageMenuCombiner and passes each resulting
 * screen state to PageMenuStateCollector.
 */
package app.cart4

import kotlinx.coroutines.flow.combine

class PageMenuStateObserver(private val viewModel: SinglePageMenuComponentImpl) {
    suspend fun observe() {
        combine(viewModel.menuStoreLazy.value.state, viewModel.cartStore.state, PageMenuCombiner(viewModel)::invoke).collect(
            PageMenuStateCollector(viewModel)
        )
    }
}
