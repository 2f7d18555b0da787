package app.product.detail

import app.menu.ui.MenuStateCollector
import app.productdetails.ProductDetailsComponent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends the caller for as long as it collects, so start it apart from other work.
 */
internal suspend fun CoroutineScope.loadProfileState(
  component: ProductDetailsComponent,
  state: MutableState<ProductDetailsState?>,
) {
  // Never completes: the shared flow keeps collecting until cancelled.
  component.alertChannel.collect(MenuStateCollector(state, 1))
}
