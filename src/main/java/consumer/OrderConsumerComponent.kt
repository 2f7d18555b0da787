package consumer

import app.model.customer.CustomerInfo
import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import customer.OrderCustomerState
import kotlinx.coroutines.launch
import mvi.store.order.orderCustomer.ChangeEmailIntent
import mvi.store.order.orderCustomer.ChangeNameIntent
import mvi.store.order.orderCustomer.ChangePhoneIntent
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.utils.store.Loaded

/**
 * The checkout's customer section: name, phone and e-mail address as the customer store holds them
 * (its [state] is the store's [OrderCustomerState] once loaded); each change goes to the store.
 */
class OrderConsumerComponent(
    componentContext: ComponentContext,
    private val orderCustomerStore: OrderCustomerStore,
) : BaseComponent(componentContext, OrderCustomerState()), OrderCustomerComponent {

    init {
        scope.launch {
            orderCustomerStore.state.collect { state ->
                (state as? Loaded<*>)?.data?.let { data -> updateModel { data } }
            }
        }
    }

    override fun setName(name: String) = orderCustomerStore.dispatch(ChangeNameIntent(name))

    override fun setPhone(phone: String) = orderCustomerStore.dispatch(ChangePhoneIntent(phone))

    /** The customer's e-mail address. */
    override fun setAddress(address: String) = orderCustomerStore.dispatch(ChangeEmailIntent(address))

    override val customer: CustomerInfo
        get() = (state.value as OrderCustomerState).let { CustomerInfo(it.name, it.phone, it.email) }
}
