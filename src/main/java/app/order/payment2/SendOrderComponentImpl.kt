/*
 * Drives order sending and two online-payment slots from SendOrderStore. init mirrors the store
 * state into stateHolder and opens the PSB or generic payment slot when the store emits the
 * matching effect. It then dispatches StartSending. When a slot produces output, handlePayment
 * copies the store state, closes that slot and dispatches PayOnline, while sendOrder dispatches
 * RetrySending.
 */
package app.order.payment2

import app.di.AppGraph
import app.navigation.SlotHolder
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.order.sendOrder.OnlinePayment
import mvi.store.order.sendOrder.OnlinePaymentWaitingState
import mvi.store.order.sendOrder.PSBOnlinePayment
import mvi.store.order.sendOrder.PayOnline
import mvi.store.order.sendOrder.RetrySending
import mvi.store.order.sendOrder.SendOrderStore
import mvi.store.order.sendOrder.StartSending
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SendOrderComponentImpl(
    private val componentContext: ComponentContext
) : SendOrderComponent, ComponentContext by componentContext, KoinComponent {

    private val sendOrderStore: SendOrderStore by inject()
    val localizationProvider: LocalizationProvider by inject()

    val scope = AppGraph.scope(this)

    private val stateHolder = u_2.h(
        SendOrderState(
            SendOrderSettings(browerInitialized = true),
            localizationProvider.strings.sendOrder.title
        )
    )

    val state = stateHolder

    private val onlineSlotNavigation = SlotHolder()
    private val psbOnlineSlotNavigation = SlotHolder()

    // The send-order result (ActionDispatcher's default kind) reads the store and the payment slots' navigation.
    val store get() = sendOrderStore
    val onlinePaymentNavigation get() = onlineSlotNavigation
    val psbPaymentNavigation get() = psbOnlineSlotNavigation

    /**
     * Each slot passes its own SlotHolder to handlePayment, so only the slot that produced output
     * gets closed.
     */
    val onlinePaymentSlot = AppGraph.slot(
        componentContext = this,
        source = onlineSlotNavigation,
        tag = "ONLINE_PAYMENT",
        handleBackButton = true,
        output = { handlePayment(onlineSlotNavigation) }
    )
    val psbOnlinePaymentSlot = AppGraph.slot(
        componentContext = this,
        source = psbOnlineSlotNavigation,
        tag = "PSB_ONLINE_PAYMENT",
        handleBackButton = true,
        output = { handlePayment(psbOnlineSlotNavigation) }
    )


    init {
        scope.launch {
            val state = sendOrderStore.state
            state.collect { storeState ->
                v_2.L(stateHolder) { it.copy(state = storeState) }
            }
        }
        // Opens the matching payment slot for each payment effect of the store.
        scope.launch {
            // Effects other than the two payment kinds are ignored.
            sendOrderStore.effects.collect { effect ->
                when (effect) {
                    is PSBOnlinePayment -> psbOnlineSlotNavigation.configure({
                        PSBPaymentConfig(effect.orderId, effect.orderNumber, effect.form)
                    }) {}
                    is OnlinePayment -> onlineSlotNavigation.configure({
                        // The effect's link becomes paymentUrl.
                        OnlinePaymentConfig(effect.orderId, effect.orderNumber, effect.link)
                    }) {}
                    else -> {}
                }
            }
        }
        // This is launched after both collectors, so their coroutines already exist before sending
        // begins.
        scope.launch {
            sendOrderStore.dispatchEvent(StartSending)
        }
    }

    override fun dispatchPayment() {
        // The store state is copied only while it is waiting for online payment. In every case the
        // generic online slot is then closed with a null configuration, and the PSB slot is left
        // open.
        if (sendOrderStore.state.value is OnlinePaymentWaitingState) {
            v_2.L(stateHolder) { it.copy(state = sendOrderStore.state.value) }
        }

        onlineSlotNavigation.configure({ null }) {}
    }

    override fun sendOrder() {
        scope.launch { sendOrderStore.dispatchEvent(RetrySending) }
    }

    /**
     * The state copy and the slot close happen right away. PayOnline is dispatched later, in a
     * coroutine.
     */
    private fun handlePayment(slotNavigation: SlotHolder) {
        v_2.L(stateHolder) { it.copy(state = sendOrderStore.state.value) }
        slotNavigation.configure({ null }) {}

        scope.launch {
            sendOrderStore.dispatchEvent(PayOnline)
        }
    }

}
