/*
 * Turns a click at a given index into an action on one of four kinds of target, picked by kind.
 * For notification tabs it rebuilds the visible list from the store's notifications and dispatches
 * it as a TabSelection. The other kinds forward the index to a menu page, an int state or a
 * hall-table selection. A target of the wrong type for its kind fails with a ClassCastException
 * when invoked.
 */
package app.notifications.ui

import androidx.compose.runtime.MutableIntState
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableSelectComponent
import notificationmappers.toNotificationModels as buildNotificationList
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import mvi.store.user.notifications.NotificationsData
import selection.TabSelection
import tabs.AllTab
import tabs.ReadTab
import tabs.UnreadTab

// `kind` selects the target: 0 notifications tab, 1 menu, 2 int state, otherwise hall table.
internal class SelectionAction internal constructor(
    private val index: Int,
    private val kind: Int,
    private val target: Any
) : () -> Unit {
    /**
     * Uses kind 2 so that invoke writes the index into the given state.
     */
    internal constructor(index: Int, state: MutableIntState) : this(index, 2, state)

    override fun invoke() {
        when (kind) {
            0 -> {
                val component = target as NotificationsComponentImpl
                // Clicks do nothing unless the store currently holds NotificationsData.
                if (component.notificationsStore.state.value is NotificationsData) {
                    val selectedTabIndex = (component.state.value as NotificationsComponent.Model).data.activeTab
                    // Clicking the tab that is already active dispatches nothing.
                    if (index != selectedTabIndex) {
                        // Every tab starts from the store's full notification list. For example,
                        // with five notifications of which two are read, AllTab maps five, ReadTab
                        // two and UnreadTab three.
                        val list = when (component.menuItems[index]) {
                            is AllTab -> buildNotificationList(
                                (component.notificationsStore.state.value as NotificationsData).notifications
                            )
                            is ReadTab -> buildNotificationList(
                                (component.notificationsStore.state.value as NotificationsData).notifications
                                    .filter { it.isRead }
                            )
                            is UnreadTab -> buildNotificationList(
                                (component.notificationsStore.state.value as NotificationsData).notifications
                                    .filter { !it.isRead }
                            )
                        }
                        // The rebuilt list is dispatched together with the newly chosen index.
                        component.dispatch(TabSelection(list, index, 3))
                    }
                }
            }
            1 -> (target as SinglePageMenuComponent).selectPage(index)
            2 -> (target as MutableIntState).intValue = index
            else -> (target as InHallTableSelectComponent).onTableSelected(index)
        }
    }
}
