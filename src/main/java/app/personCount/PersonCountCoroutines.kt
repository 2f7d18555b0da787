package app.personCount

import app.orderSummary.OrderSummaryComponent
import com.arkivanov.decompose.value.update
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetPersonCountIntent
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

private val OrderSummaryComponent.clientStateStore get() = clientStateLazy.value as ClientStateStore

/** The order's person count as the client state holds it, or null before it is loaded. */
private fun ClientStateStore.State.personCount(): Int? = (this as? ClientOrderInfo)?.order?.details?.personCount

/** Shows the section's title and the error for no persons, and the client state's person count once, as the section opens. */
class PersonCountInitializer(private val component: OrderSummaryComponent) {
    fun run() {
        val strings = GlobalContext.get().get<LocalizationProvider>().strings.personCount
        component.mutableState.update { (it as PersonCountData).copy(label = strings.title, message = strings.error) }
        component.clientStateStore.state.value.personCount()?.let { count ->
            component.mutableState.update { (it as PersonCountData).copy(count = count) }
        }
    }
}

/** Follows the client state: each count the server holds is shown. */
class PersonCountObserver(private val component: OrderSummaryComponent) {
    suspend fun run() {
        component.clientStateStore.state.collect { state ->
            state.personCount()?.let { count ->
                component.mutableState.update { (it as PersonCountData).copy(count = count) }
            }
        }
    }
}

/** Saves the increased count ([count]) in the client state. */
class PersonCountIncrease(private val component: OrderSummaryComponent, private val count: Int) {
    fun run() = component.clientStateStore.dispatch(SetPersonCountIntent(count))
}

/** Saves the decreased count ([count]) in the client state. */
class PersonCountDecrease(private val component: OrderSummaryComponent, private val count: Int) {
    fun run() = component.clientStateStore.dispatch(SetPersonCountIntent(count))
}
