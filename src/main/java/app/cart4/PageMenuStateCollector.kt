/*
 * Applies each new screen state to the view model and then reacts to it. MenuData triggers a light
 * haptic. On the first load only, it also tracks a viewed-category event and may switch to the
 * default page. ErrorState triggers an error haptic.
 */
package app.cart4

import haptic.HapticType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import module.common.service.ViewedCategoryEvent

class PageMenuStateCollector(private val viewModel: SinglePageMenuComponentImpl) : FlowCollector<ScreenState> {
    override suspend fun emit(value: ScreenState) {
        handleState(value)
    }

    suspend fun handleState(state: ScreenState) {
        // The model is updated before any side effect, so the delay below never holds back the
        // displayed state.
        viewModel.updateModel { state }
        when (state) {
            is MenuData -> {
                viewModel.featureServiceLazy.value.perform(HapticType.LIGHT)

                if (viewModel.firstLoad) {
                    viewModel.firstLoad = false

                    // A defaultIndex of zero or below tracks the first category without changing
                    // the page. For example, a defaultIndex of 2 waits 500 ms, then selects and
                    // tracks the third category.
                    if (viewModel.defaultIndex <= 0) {
                        val category = state.categories.firstOrNull()
                        if (category != null) {
                            viewModel.analyticsLazy.value.track(
                                ViewedCategoryEvent(
                                    categoryName = category.name,
                                    categoryId = category.id
                                )
                            )
                        }
                    } else {
                        delay(500)
                        // An index past the end gives null, so neither the page nor analytics
                        // changes.
                        val category = state.categories.getOrNull(index = viewModel.defaultIndex)

                        if (category != null) {
                            viewModel.selectPage(viewModel.defaultIndex)
                            viewModel.analyticsLazy.value.track(
                                ViewedCategoryEvent(
                                    categoryName = category.name,
                                    categoryId = category.id
                                )
                            )
                        }
                    }
                }
            }

            is ErrorState -> viewModel.featureServiceLazy.value.perform(HapticType.ERROR)

            else -> Unit
        }
    }
}
