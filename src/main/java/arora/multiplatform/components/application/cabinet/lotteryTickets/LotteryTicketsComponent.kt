/*
 * Builds the lottery tickets card's model. At construction it starts collecting the tickets
 * store's state, and each state passes through StateMapper with TicketsCollector, which sets this
 * component's model. The other three lookups stay unresolved until their value is read.
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets

import app.cabinet.StoreLookup
import app.ui.screens.StateMapper
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import extensions.componentScope
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.user.tickets.TicketsStore
import org.koin.core.component.KoinComponent
import state.StateHolder

/**
 * The cabinet's lottery tickets: the tickets store's state mapped (StateMapper kind 8) into the
 * card's model; its stores and texts are resolved on first use.
 */
@Suppress("UNCHECKED_CAST")
class LotteryTicketsComponent(componentContext: ComponentContext) :
    TicketsComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * Lookup index 0. The init block reads it at once, so despite the lazy wrapper it is resolved
     * during construction.
     */
    val ticketsStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreLookup(this, 0))
    val restaurantStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreLookup(this, 1))
    val localization = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreLookup(this, 2) as () -> LocalizationProvider)
    val configuration = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreLookup(this, 3) as () -> ConfigurationProvider)

    /**
     * Starts hidden, so no card shows before the first tickets state has been mapped.
     */
    private val modelValue = MutableValue<TicketsComponent.Model>(LotteryTicketsHidden)
    override val model: StateHolder = modelValue

    init {
        componentScope().launch {
            (ticketsStore.value as TicketsStore).state.collect(
                StateMapper(8, TicketsCollector(this@LotteryTicketsComponent), this@LotteryTicketsComponent)
            )
        }
    }
}
