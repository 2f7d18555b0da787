package app.notifications2

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import mvi.store.user.notifications.MarkNotificationsViewedIntent

class MarkNotificationsViewed(private val component: NotificationsComponentImpl) {
    /**
     * The intent carries no ids, so every call dispatches the same object.
     */
    operator fun invoke() {
        component.notificationsStore.dispatch(MarkNotificationsViewedIntent)
    }
}
