/*
 * Builds the order-creation screen from child components, each made from the same parent context
 * under its own key string. Property initializers run from top to bottom, and the first ones read
 * the localization provider and customer store from Koin, so both must be registered before this
 * class is built. The address, which may be null, only goes to the comment section.
 */
package order

import address.AddressModel
import arora.multiplatform.components.application.order.createOrder.OrderComponent
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.components.application.order.createOrder.developDonate.DefaultDevelopDonateComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.DefaultPriorityDeliveryComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import app.order.callback.CallbackComponentImpl
import app.payment.change.PaymentChangeComponent as ChangeComponent2
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import comment.OrderCommentComponent2
import consumer.OrderConsumerComponent
import context.child
import app.delivery.ReceiveCheckComponentImpl
import feature.application.localization.api.LocalizationProvider
import mvi.store.order.orderCustomer.OrderCustomerStore
import app.notifications.OrderButtonComponentImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.orderSummary.OrderSummaryComponent
import app.ordertime.OrderTimeComponentImpl
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import paymentMethod.DefaultPaymentMethodComponent

/**
 * Delegates ComponentContext to the given context, so this component shares its lifecycle and
 * state holders.
 */
class CreateOrderComponent(
    componentContext: ComponentContext,
    addressModel: AddressModel?,
) : OrderComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Koin resolves both lazily, but both are first read during construction, by the page title
     * and the consumer section.
     */
    private val localizationProvider: LocalizationProvider by inject()
    private val orderCustomerStore: OrderCustomerStore by inject()

    val pageTitleState = u_2.h(
        PageTitle(
            localizationProvider
                .strings.pageStrings.pageTitle
        )
    )
    /**
     * OrderSummaryComponent is built three times here (this one, orderSum and personCount), and
     * the copies differ only in their integer argument and child key.
     */
    val orderTypeSection = OrderSummaryComponent(
        1,
        componentContext = componentContext.child("OrderTypeSection"),
    )
    val orderConsumer = OrderConsumerComponent(
        componentContext = componentContext.child("OrderConsumer"),
        orderCustomerStore = orderCustomerStore,
    )
    /**
     * An addressModel of null is passed on unchanged; this class never checks it.
     */
    val orderComment = OrderCommentComponent2(
        componentContext = componentContext.child("OrderComment"),
        addressStrings = addressModel,
    )
    val paymentMethod =
        DefaultPaymentMethodComponent(componentContext.child("PaymentMethod"),)

    val orderSum = OrderSummaryComponent(
        0,
        componentContext = componentContext.child("OrderSum"),
    )

    /**
     * Declared with the interface type, as orderTime is, so callers depend only on
     * OrderButtonComponent.
     */
    val orderButton: OrderButtonComponent = OrderButtonComponentImpl(
        componentContext = componentContext.child("OrderButton")
    )

    val callback =
        CallbackComponentImpl(componentContext.child("Callback"))

    val personCount =
        OrderSummaryComponent(2, componentContext.child("personCount"))

    val receiveCheckMethod =
        ReceiveCheckComponentImpl(componentContext.child("receiveCheckMethod"))

    val developDonate =
        DefaultDevelopDonateComponent(componentContext.child("developDonate"))

    val priorityDelivery =
        DefaultPriorityDeliveryComponent(componentContext.child("priorityDelivery"))

    val orderTime: OrderTimeComponent = OrderTimeComponentImpl(componentContext.child("orderTime"))

    init {
        ChangeComponent2(componentContext.child("changeComponent"))
    }

    /**
     * Back is handled by resetting the shared navigation coordinator; no child component is
     * consulted.
     */
    override fun onBack() {
        NavigationCoordinator.resetNavigation()
    }

    /**
     * Reads the same title string as pageTitleState, once during construction, and keeps that
     * value afterward.
     */
    val localizedValue: String = localizationProvider
        .strings.pageStrings.pageTitle
}
