/*
 * Backs the ChangeComponent for an order. It resolves localization and the client state store
 * lazily through DependencyProvider, and it exposes the change model and an events flow.
 * Construction launches two coroutines in the component scope: one observes client state and one
 * runs periodic collection over events.
 */
package app.payment.change

import appgraph.AppGraph
import arora.multiplatform.components.application.order.createOrder.change.ChangeComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import feature.application.localization.api.LocalizationProvider
import flows.AlertChannel
import flows.FlowBuilders
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import scopes.ComponentScope
import state.ValueHolder
import app.localization.cart.LocaleStrings

class PaymentChangeComponent(
    componentContext: ComponentContext
) : ComponentContext by componentContext, ChangeComponent, KoinComponent {
    private val scope: ComponentScope = AppGraph.scopeOf(this)
    private val strings: LocaleStrings

    /** The change field's texts (its label and hint), as the payment method screen shows them. */
    val input: LocaleStrings get() = strings
    /**
     * Must stay declared above the init block, which reads it. Initializers and init blocks run in
     * source order, so declaring it below would leave localization null there.
     */
    private val localization: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyProvider(
            this,
            0
        )
    )
    val clientStateLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyProvider(
            this,
            1
        )
    )
    /**
     * Starts with an empty change string; model exposes this same holder.
     */
    private val mutableModel: ValueHolder<ChangeModel> =
        u_2.h(ChangeModel(""))
    val model: ValueHolder<ChangeModel> = mutableModel
    val events: AlertChannel = FlowBuilders.sharedFlow(1, 0, null, 6)
    init {
        strings = (localization.value as LocalizationProvider).strings.change
        scope.launch {
            ClientStateObserver(this@PaymentChangeComponent).observe()
        }
        scope.launch {
            PeriodicCollector(this@PaymentChangeComponent).run()
        }
    }

    override fun getKoin(): Koin {
        return AppGraph.koin()
    }
}
