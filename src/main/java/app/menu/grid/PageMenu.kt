package app.menu.grid

import android.content.res.Resources
import android.graphics.Paint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.cart4.CartScrollEvent
import app.cart4.ErrorState
import app.cart4.LoadingScreen
import app.cart4.MenuData
import app.cart4.SinglePageMenuComponentImpl
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The single-page menu under the page's header: ActionMenu (the search and filter buttons, then
 * the groups as tabs), then the grid that CategoryGridBuilder lays out (each group's title, its
 * banners and product cells, a group with subgroups by its subgroups). A cell's name is measured
 * against the width of one column. [onBack] and [onConfirm] are the page's, ActionMenu's search
 * and filter buttons. Over them, the cart's info message while the component asks to show it.
 * [gridState] is the page's grid: a tab's scroll request (MenuFlowCoroutine) scrolls it to its
 * group, and its scroll moves the tab (CategoryScrollCollector), paused while a tab's scroll runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmOverloads
fun PageMenu(menuComponent: SinglePageMenuComponent, onBack: () -> Unit, onConfirm: () -> Unit, gridState: LazyGridState = rememberLazyGridState()) {
    val impl = menuComponent as SinglePageMenuComponentImpl
    when (val state = impl.state.subscribeAsState().value) {
        is MenuData -> Column {
            // The cart's info message, when the component asks to show it (CartScrollEvent); a tap on it closes it.
            if (impl.getPendingState().subscribeAsState().value.child?.instance == CartScrollEvent) {
                state.errorMessage?.let { Text(it, Modifier.clickable { impl.clearSelection() }) }
            }
            ActionMenu(menuComponent, onBack, onConfirm, currentComposer, 0)
            val paint = remember { Paint() }
            val columnWidth = Resources.getSystem().displayMetrics.widthPixels.toDouble() / state.productsPerRow.coerceAtLeast(1)
            val menuVisible = remember { mutableStateOf(true) }
            val isFiltering = remember { mutableStateOf(true) }
            // Relaunched when the groups' layout changes (the positions it counts), not on each count in the cart.
            LaunchedEffect(menuComponent, gridState, state.categories.map { it.items.size to it.children?.map { sub -> sub.items.size } }) {
                MenuFlowCoroutine(menuVisible, menuComponent, state, gridState).invoke()
            }
            LaunchedEffect(menuComponent, gridState, impl.selectedPage) {
                CategoryScrollCollector(gridState, Resources.getSystem().displayMetrics.heightPixels.toFloat(), isFiltering, menuVisible, impl.selectedPage, menuComponent).invoke()
            }
            val quantities = state.categories.flatMap { it.items + it.children.orEmpty().flatMap { sub -> sub.items } }
                .associate { it.productId to it.countInCart }
            LazyVerticalGrid(columns = GridCells.Fixed(state.productsPerRow), state = gridState) {
                CategoryGridBuilder(state, paint, columnWidth, menuComponent, quantities)(this)
            }
        }
        is ErrorState -> Column {
            Text(state.errorScreen.title)
            Button(onClick = { menuComponent.refresh() }) { Text(state.errorScreen.restartButtonText) }
        }
        LoadingScreen -> CircularProgressIndicator()
    }
}
