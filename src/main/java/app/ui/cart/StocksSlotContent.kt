package app.ui.cart

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.menu.component.stocks.DefaultFilterBottomSheetComponent
import arora.multiplatform.components.application.menu.component.stocks.NoneDialogComponent

/**
 * The menu's stocks sheet by its child (written from RenderStocksScreen's call): none while the
 * slot holds NoneDialogComponent. The filter sheet's component holds nothing to draw yet: no file of
 * the first commit draws DefaultFilterBottomSheetComponent.
 */
@Composable
fun StocksSlotContent(child: Any) {
    when (child) {
        is DefaultFilterBottomSheetComponent -> {}
        NoneDialogComponent -> {}
    }
}
