/*
 * Plays one of three order-screen roles chosen by kind: 1 is an order type section with header,
 * delivery price and in-hall table children, 2 is a person counter, any other value an order
 * summary. The init block fills the same untyped fields differently per role, and getters and
 * counter methods cast them back, so each member works only in its matching role. Each role
 * launches its loaders in the scope from ComponentScopes.scopeOf, and they write results into
 * mutableState.
 */
package app.orderSummary

import app.orderTypeSection.OrderTypeSectionLoader
import app.orderTypeSection.OrderTypeSectionServiceLookup
import app.orderTypeSection.OrderTypeSectionState
import app.personCount.PersonCountData
import app.personCount.canBeZero
import app.personCount.PersonCountDecrease
import app.personCount.PersonCountIncrease
import app.personCount.PersonCountInitializer
import app.personCount.PersonCountObserver
import app.personCount.PersonCountServiceLookup
import app.personCount.initialPersonCountState
import app.scope.ComponentScopes
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponentImpl
import app.order.inhall.InHallTableComponentImpl
import order.delivery.OrderDeliveryPriceComponentImpl
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent
import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class OrderSummaryComponent(private val kind: Int, componentContext: ComponentContext) : OrderSumComponent, ComponentContext by componentContext, KoinComponent, OrderTypeSectionComponent, PersonCountComponent{
    private val componentContext = componentContext
    // Содержимое полей ниже зависит от [kind]
    internal val clientStateLazy: Lazy<Any?>
    internal val orderTerminalLazy: Lazy<Any?>
    internal val cabinetStore: Any
    internal val deliveryPriceLazy: Any
    internal val tableComponent: Any
    /**
     * mutableState and state are one instance; loaders and counter methods write through
     * mutableState.
     */
    internal val mutableState: MutableValue<Any>
    override val state: MutableValue<Any>

    init {
        val initKind = kind
        if (initKind == 1) {
            val loaderContext = ComponentScopes.scopeOf(this)
            val lazyMode = LazyThreadSafetyMode.SYNCHRONIZED
            // Synchronized lazies resolve each dependency once, even under concurrent first reads,
            // and only when first read.
            clientStateLazy = lazy(lazyMode, OrderTypeSectionServiceLookup(this, 0))
            orderTerminalLazy = lazy(lazyMode, OrderTypeSectionServiceLookup(this, 1))
            mutableState = MutableValue<Any>(OrderTypeSectionState(""))
            state = mutableState
            // cabinetStore, deliveryPriceLazy and tableComponent hold child components here, read
            // back through header, selection and price; each child context has its own key.
            cabinetStore = OrderDestinationComponentImpl(componentContext.childContext("OrderDestination"))
            deliveryPriceLazy = OrderDeliveryPriceComponentImpl(componentContext.childContext("OrderDeliveryPrice"))
            tableComponent = InHallTableComponentImpl(componentContext.childContext("inHallTable"))
            loaderContext.launch {
                OrderTypeSectionLoader(this@OrderSummaryComponent).load()
            }
        } else if (initKind == 2) {
            val loaderContext = ComponentScopes.scopeOf(this)
            // The scope is kept in deliveryPriceLazy so increment and decrement can launch count
            // updates in it.
            deliveryPriceLazy = loaderContext
            val lazyMode = LazyThreadSafetyMode.SYNCHRONIZED
            clientStateLazy = lazy(lazyMode, PersonCountServiceLookup(this, 0))
            orderTerminalLazy = lazy(lazyMode, PersonCountServiceLookup(this, 1))
            cabinetStore = lazy(lazyMode, PersonCountServiceLookup(this, 2))
            mutableState = MutableValue<Any>(initialPersonCountState)
            state = mutableState
            tableComponent = MutableSharedFlow<Any>()
            // Initializer and observer run as separate coroutines, so neither waits for the other.
            loaderContext.launch {
                PersonCountInitializer(this@OrderSummaryComponent).run()
            }
            loaderContext.launch {
                PersonCountObserver(this@OrderSummaryComponent).run()
            }
        } else {
            val lazyMode = LazyThreadSafetyMode.SYNCHRONIZED
            clientStateLazy = lazy(lazyMode, OrderServiceLookup(this, 0))
            orderTerminalLazy = lazy(lazyMode, OrderServiceLookup(this, 1))
            cabinetStore = lazy(lazyMode, OrderServiceLookup(this, 2))
            deliveryPriceLazy = lazy(lazyMode, OrderServiceLookup(this, 3))
            // Selector 4 resolves LocalizationProvider, which buildSummary reads back from
            // tableComponent.
            tableComponent = lazy(lazyMode, OrderServiceLookup(this, 4))
            val loaderContext = ComponentScopes.scopeOf(this)
            mutableState = MutableValue<Any>(OrderSummaryResult.IdleState)
            state = mutableState
            loaderContext.launch {
                SummaryLoader(this@OrderSummaryComponent).load()
            }
        }
    }

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override fun increment() {
        // Needs the person count role, where state holds PersonCountData; a count of 2 becomes 3.
        val newValue = (state.value as PersonCountData).count + 1
        (deliveryPriceLazy as CoroutineScope).launch { PersonCountIncrease(this@OrderSummaryComponent, newValue).run() }
        // launch returns without waiting, so the local count updates at once, not after
        // PersonCountIncrease ends.
        mutableState.update { (it as PersonCountData).copy(count = newValue) }
    }

    /**
     * Valid only when kind is 1; in other roles the cast throws ClassCastException.
     */
    override val header: OrderDestinationComponentImpl
        get() = cabinetStore as OrderDestinationComponentImpl

    /**
     * Keeps the count at 1 or more unless canBeZero, and never below 0: with canBeZero false a
     * count of 1 stays 1, with it true 1 becomes 0, and 0 never changes.
     */
    override fun decrement() {
        if (!(state.value as PersonCountData).canBeZero) {
            if ((state.value as PersonCountData).count == 1) return
        }
        if ((state.value as PersonCountData).count > 0) {
            val decremented = (state.value as PersonCountData).count - 1
            (deliveryPriceLazy as CoroutineScope).launch { PersonCountDecrease(this@OrderSummaryComponent, decremented).run() }
            mutableState.update { (it as PersonCountData).copy(count = decremented) }
        }
    }

    /**
     * Valid only when kind is 1, where deliveryPriceLazy holds the delivery price child.
     */
    override val selection: OrderDeliveryPriceComponentImpl
        get() = deliveryPriceLazy as OrderDeliveryPriceComponentImpl

    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory

    /**
     * Valid only when kind is 1, where tableComponent holds the in-hall table child.
     */
    override val price: InHallTableComponentImpl
        get() = tableComponent as InHallTableComponentImpl
}
