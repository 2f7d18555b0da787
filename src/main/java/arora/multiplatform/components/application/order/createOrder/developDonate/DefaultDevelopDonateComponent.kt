package arora.multiplatform.components.application.order.createOrder.developDonate

import app.state.StateHolder
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lifecycle.ComponentScopes
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DefaultDevelopDonateComponent(
    componentContext: ComponentContext
) : DevelopDonateComponent,
    ComponentContext by componentContext,
    KoinComponent {

    /**
     * Resolved from Koin on first use, not when the component is constructed.
     */
    private val appConfig: AppConfigStore by lazy {
        get()
    }

    private val scope = ComponentScopes.create(this)

    private val clientStateStore: ClientStateStore by lazy {
        this.get()
    }

    private val restaurantStore: RestaurantStore by lazy {
        this.get()
    }

    @JvmField
    val stateValue: StateHolder = u_2.h(Loading)
    override val state: StateHolder
        get() = stateValue

    init {
        scope.launch {
            // combine emits only after both stores have emitted, then again whenever either one
            // changes.
            // The collector takes the section's model: the team's thanks is the order's service fee,
            // offered once a restaurant is chosen and the client state prices it (as the priority
            // service beside it), ticked while the fee is on the order.
            combine(restaurantStore.state, clientStateStore.state) { restaurant, clientState ->
                val fee = clientState.orderData?.order?.serviceFee
                val cost = fee?.cost ?: 0.0
                if (restaurant.selectedRestaurant() == null || cost <= 0.0) Hidden
                else DevelopDonateState(
                    isDisabled = false,
                    title = get<LocalizationProvider>().strings.orderButton.sendDonate
                        .replace("%COST", cost.toBigDecimal().stripTrailingZeros().toPlainString()),
                    sendDonate = fee!!.active,
                )
            }.collect(DevelopDonateCollector(this@DefaultDevelopDonateComponent))
        }
    }

    override fun onDonateChanged(donate: Boolean) {
        // Returns early until the state holds a DevelopDonateState, so toggles made while loading
        // are dropped.
        val model = stateValue.value as? DevelopDonateState ?: return
        // Saving runs in the background, and the shown state updates without waiting for it.
        scope.launch {
            appConfig.setDonationEnabled(donate)
        }
        v_2.L(stateValue) {
            // Fields other than sendDonate are copied from the state read on entry.
            model.copy(sendDonate = donate)
        }
    }
}
