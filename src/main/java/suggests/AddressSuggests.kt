package suggests

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.address.suggest.SuggestsState
import app.velmeren.ui.VelmeRenContent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The suggestions slot of the address editor: the component's current state drawn by VelmeRenContent. */
@Composable
fun AddressSuggests(component: VelmeRenComponent) {
    val state by component.state.subscribeAsState()
    VelmeRenContent(state as SuggestsState, component)(PaddingValues())
}
