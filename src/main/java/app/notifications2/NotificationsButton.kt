/*
 * Notifications button component. It starts from HiddenState and, from a coroutine launched at
 * construction, collects the notifications store's state through StoreStateMapper and
 * EffectCollector. On click it navigates to NotificationsDestination.
 */
package app.notifications2

import app.base.BaseComponent
import app.order.payment.KoinResolver
import app.order.timeselect.EffectCollector
import app.referral.StoreStateMapper
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.NotificationsDestination
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import mvi.store.user.notifications.NotificationsStore
import notificationbadge.HiddenState as NotificationsButtonConfig
import state.StateHolder

class NotificationsButton(componentContext: ComponentContext) : BaseComponent(
    componentContext,
    NotificationsButtonConfig
), NotificationsButtonComponent {
    /**
     * Resolved through KoinResolver index 1 only on first access, once, under a lock; the launch
     * below makes that first access.
     */
    @Suppress("UNCHECKED_CAST")
    private val store: NotificationsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 1) as () -> NotificationsStore)

    init {
        componentScope.launch {
            store.state.collect(StoreStateMapper(EffectCollector(15, this@NotificationsButton), 20))
        }
    }

    /**
     * Hands out the state inherited from BaseComponent.
     */
    override fun getButtonState(): StateHolder = state

    override fun onClick() {
        NavigationCoordinator.navigate(NotificationsDestination)
    }
}
