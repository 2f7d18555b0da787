package app.garveNex

import arora.multiplatform.components.application.cabinet.components.garveNex.GarveNexComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.OrderHistoryDestination
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.orderInfo.garveNex.GarveNexStore
import org.koin.core.component.get
import state.StateHolder
import storebase.Loaded

class GarveNexPresenter(
    componentContext: ComponentContext
) : BaseComponent(componentContext, AppSettingsDtoCompanion), GarveNexComponent {
    /**
     * Resolved from Koin on first use; SYNCHRONIZED keeps it to one resolution across threads.
     */
    @JvmField
    val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<GarveNexStore>() }
    private val store: GarveNexStore by storeLazy

    init {
        // Asks the store to count the user's orders.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = GarveNexCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // Every loaded count becomes a Show state, even when it has not changed.
        scope.launch {
            store.state
                .filterIsInstance<Loaded<Int>>()
                .map { storeState -> storeState.value.toString() }
                .collect { count -> updateModel { Show(count) } }
        }
    }

    override fun onHide() {
        // The counter goes back to its hidden state; the store keeps its count.
        updateModel { AppSettingsDtoCompanion }
    }

    /**
     * Read from the localization on every access, never cached.
     */
    override val title: String
        get() = localization().cabinet.orderHistory

    override fun getButtonState(): StateHolder = state

    override fun onClick() {
        NavigationCoordinator.navigate(OrderHistoryDestination)
    }
}
