/*
 * Lays out a scrollable column with three parts: the order destination header, the page menu
 * content (shown while menuHidden is false), and the PageMenu. Vertical drags anywhere on the
 * column are passed to the grid through directScrollBy, each in a coroutine launched on the given
 * scope. PageMenu receives the same gridState, so those drags move the grid it shows.
 */
package app.menu.grid

import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.menu.headerbutton.OrderDestinationHeader
import app.menu.page.DefaultMenuPageComponent

/**
 * Single-page menu content: the order destination header, the animated page menu content and the page menu.
 * Vertical drags on the column scroll the menu grid.
 */
@Suppress("FunctionName")
@Composable
fun SinglePageMenuContent2(
    scope: CoroutineScope,
    gridState: LazyGridState,
    component: DefaultMenuPageComponent,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    menuHidden: State<Boolean>
) {
    // The handler is remembered per scope and gridState, so a new one is built only when either of
    // them changes.
    val dragHandler = remember(scope, gridState) {
        PointerInputEventHandler {
            // A new scroll coroutine starts for every drag event. directScrollBy negates the
            // amount: a drag of -30 px upward scrolls the grid forward by 30 px.
            detectVerticalDragGestures { _, dragAmount ->
                scope.launch { gridState.directScrollBy(dragAmount) }
            }
        }
    }
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit, dragHandler)
    ) {
        // OrderDestinationHeader del componente
        OrderDestinationHeader(
            component = component.orderDestinationHeader,
            menuHeaderButtonComponent = component.stackHolder
        )
        // Animated PageMenu Content
        androidx.compose.animation.AnimatedVisibility(
            visible = !menuHidden.value,
            enter = fadeIn(tween(800)) + expandVertically(tween(800)),
            exit = fadeOut(tween(800)) + shrinkVertically(tween(800))
        ) {
            // The content fades and expands in over 800 ms when menuHidden becomes false, and
            // shrinks and fades out over 800 ms when it becomes true.
            AnimatedPageMenuContent(menuState = component)(this, currentComposer, 0)
        }
        // component.menu must be a SinglePageMenuComponent, or the cast throws.
        PageMenu(
            menuComponent = component.menu as SinglePageMenuComponent,
            onBack = onBack,
            onConfirm = onConfirm,
            gridState = gridState
        )
    }
}
