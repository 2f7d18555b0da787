package app.ui.common

import androidx.compose.runtime.Composable
import app.grid.GridScrollState
import app.menu.grid.PageMenu
import app.menu.page.DefaultMenuPageComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

/**
 * The menu page as one scaffold (SwitchableComposable kind 7): the page's single-page menu with
 * the page's two actions as its back and confirm. [layoutMode] is the state of the page's grid.
 */
@Composable
fun MenuPageScaffold(
    state: DefaultMenuPageComponent,
    layoutMode: GridScrollState,
    onAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) = PageMenu(state.menu as SinglePageMenuComponent, onAction, onSecondaryAction, layoutMode)
