/*
 * Draws the product details screen from the component's state: nothing visible while loading, an
 * error screen whose buttons call back into the component, or, with data, a column with an
 * animated top bar, the scrollable details content and an optional confirmation dialog. The scroll
 * position controls the top bar by comparison with a shared offset, which is passed to the content
 * together with the id of the last invalid modifier group taken from the effects. A bottom sheet
 * for dialog children is composed after the state branch.
 */
package app.product.detail

import app.productdetails.ProductDetailsComponent
import app.productdetails.ErrorState
import app.productdetails.LoadingState
import app.productdetails.ModifiersGroupInvalid
import app.productdetails.ProductData
import app.ui.launch.ErrorScreen
import app.dialog.ConfirmationDialog
import localization.discountAggregator
import app.ui.slider.Slider as SlotBottomSheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material3.MaterialTheme

import app.util.bundle.Empty

@Composable
fun ProductDetailsScreen(component: ProductDetailsComponent) {
    // Holds the id from the latest invalid-group effect, null until one arrives, and is passed to
    // the details content.
    val listState = remember { mutableStateOf<String?>(null) }

    // Keeps the latest event of the component for the content below.
    LaunchedEffect(component.effects) {
        // Keyed on the effects flow, so collection restarts only if that instance changes; every
        // effect is cast to ModifiersGroupInvalid, and one of another type throws inside this
        // effect.
        component.effects.collect { listState.value = (it as ModifiersGroupInvalid).modifierGroupId }
    }

    val stateLocal = component.state.subscribeAsState()

    val state = stateLocal.value

    when (state) {
        LoadingState -> {
            Empty()
        }
        is ErrorState -> {
            ErrorScreen(
                title = component.localization().errorScreen.title,
                subtitle = component.localization().errorScreen.message,
                restartButton = component.localization().errorScreen.restartButton,
                goToWebsiteButton = component.localization().errorScreen.goToWebsiteButton,
                onGoToWebsite = { component.onDismiss() },
                onRestart = { component.onRetry() }
            )
        }
        is ProductData -> {
            Column(Modifier.background(MaterialTheme.colorScheme.surface).fillMaxSize()) {
                val scrollOffset = remember { mutableFloatStateOf(0f) }
                val topBarVisible = remember { mutableStateOf(false) }

                AnimatedVisibility(visible = topBarVisible.value) {
                    ProductTitleContent(state)
                }

                val scrollState = rememberScrollState()

                // Shows the top bar once the content is scrolled past the header.
                LaunchedEffect(scrollState.value) {
                    // Strictly greater: with an offset of 300, a scroll of 301 shows the bar and
                    // 300 hides it; while the offset stays 0, any scroll shows it.
                    topBarVisible.value = scrollState.value > scrollOffset.floatValue
                }

                // Screen width in dp times the image ratio, kept as a Double: a width of 360 with
                // a ratio of 0.75 gives 270.0.
                val headerHeight = LocalConfiguration.current.screenWidthDp.toDouble() * state.imageRatio

                BoxWithConstraints(Modifier.fillMaxSize()) {
                    // A new ProductDetailContent is built on each recomposition of this box, and
                    // renderContent runs in its scope.
                    with(ProductDetailContent(scrollState, state, component, headerHeight, scrollOffset, listState)) { renderContent() }
                }

                // The dialog stays as long as the state flag is true; its callbacks only notify
                // the component.
                if (state.showDiscountAggregatorInfoMessage) {
                    val message = component.localization().discountAggregator
                    ConfirmationDialog(
                        title = message.replaceDialogTitle,
                        description = state.discountAggregatorInfoMessage,
                        yesText = message.replaceDialogYesText,
                        noText = message.replaceDialogNoText,
                        onConfirm = { component.onConfirm() },
                        onDismiss = { component.onClose() })
                }
            }
        }
    }

    // Placed after the state branch, so the sheet is composed in the loading and error states too.
    SlotBottomSheet(component.store, { component.onBack() }, true) { child: app.productdetails.DetailsDialogChild ->
        ProductOptionContent(child)
    }
}

/** The screen in the compiled form ComponentRenderer2's kind 28 calls. */
object ProductDetailsScreen {
    /**
     * Ignores composer and changed and calls the top-level screen function.
     */
    @Composable
    fun Content(component: ProductDetailsComponent, composer: androidx.compose.runtime.Composer, changed: Int) = app.product.detail.ProductDetailsScreen(component)
}
