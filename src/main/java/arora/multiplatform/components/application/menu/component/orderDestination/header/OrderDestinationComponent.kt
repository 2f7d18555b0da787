package arora.multiplatform.components.application.menu.component.orderDestination.header

import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import order.OrderType

/**
 * The menu header's order destination: how and where the order goes ([state]); tapping it opens
 * the destination select in [selectComponent].
 */
interface OrderDestinationComponent {
    val state: StateFlow<Model>
    val selectComponent: Value<ChildSlot<*, OrderDestinationSelectComponent>>

    fun openSlot()
    fun dismissSlot()
    fun dismissError()
    fun retry()

    interface Model
}

/**
 * The order type ([title]) and its address or point ([subtitle]); LambdaDispatcher(9) also keeps the
 * type, the address and the popup's flags.
 */
data class OrderDestinationData(
    val title: String,
    val subtitle: String,
    val orderType: OrderType? = null,
    val destinationAddress: String? = null,
    val isPopupShowing: Boolean = false,
    val isPopupLoading: Boolean = false,
    val isPaymentClicked: Boolean = false,
) : OrderDestinationComponent.Model

data class OrderDestinationError(val message: String?) : OrderDestinationComponent.Model

data object OrderDestinationIdle : OrderDestinationComponent.Model

data object OrderDestinationLoading : OrderDestinationComponent.Model
