package app.flow.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cabinet.ui.SwitchableComposable
import app.captcha.LambdaDispatcher
import app.loading.LoadingContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import orderdetails.DalveToContent

/**
 * The order's page (OrderDetails -> WalletRoute; the first commit's page is missing): the order's
 * number in its back bar (SwitchableComposable kind 1) over the first commit's content,
 * orderdetails/DalveToContent (its info and status, the courier on the map, its dishes, its sums and
 * the repeat button; a dish opens its product), for the OrderScreenData that OrderComponent2 shows.
 */
@Composable
fun OrderStatusPage(component: OrderComponent2) {
    when (val model = component.state.subscribeAsState().value) {
        is OrderScreenData -> Scaffold(topBar = { SwitchableComposable(1, model, component::close) }) { padding ->
            // A dish opens its product (LambdaDispatcher's order kind, built for this component).
            DalveToContent(model, component::repeatOrder, component.dalveToComponent, LambdaDispatcher(component)::invoke).invoke(padding, currentComposer, 0)
        }
        is OrderErrorState -> Column(Modifier.padding(16.dp)) { Text(model.message) }
        else -> LoadingContent()
    }
}
