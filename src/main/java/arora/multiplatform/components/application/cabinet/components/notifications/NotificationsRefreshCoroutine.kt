package arora.multiplatform.components.application.cabinet.components.notifications

import mvi.store.user.notifications.RefreshNotifications

class NotificationsRefreshCoroutine(private val component: NotificationsComponentImpl) {
    /**
     * Every call dispatches a new RefreshNotifications; calls are not merged.
     */
    suspend operator fun invoke() {
        component.notificationsStore.dispatch(RefreshNotifications)
    }
}
