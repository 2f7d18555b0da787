package app.garveNex

import arora.multiplatform.components.application.cabinet.components.garveNex.GarveNexComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.OrderHistoryDestination
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.orderInfo.garveNex.GarveNexStore
import org.koin.core.component.get

class GarveNexPresenter(
    componentContext: ComponentContext
) : BaseComponent(componentContext, AppSettingsDtoCompanion), GarveNexComponent {
    /**
     * Resolved from Koin on first use; SYNCHRONIZED keeps it to one resolution across threads.
     */
    private val store: GarveNexStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    init {
        // Every store emission becomes a Show state, even when the count has not changed.
        scope.launch {
            store.state
                .map { storeState -> storeState.count }
                .collect { count -> updateState(Show(count)) }
        }
    }

    override fun onHide() {
        // Hiding runs in the component scope, so onHide returns before the store finishes.
        scope.launch { store.hide() }
    }

    /**
     * Read from the model on every access, never cached.
     */
    override val title: String
        get() = model.garveNex.title

    override fun onClick() {
        NavigationCoordinator.navigate(OrderHistoryDestination)
    }
}
