/*
 * Suspend function object that marks the component's notifications as read by dispatching one
 * MarkAsRead intent to its notificationsStore.
 */
package app.notifications2

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import kotlinx.coroutines.CoroutineScope
import mvi.store.user.notifications.MarkAsRead as MarkNotificationsViewedIntent

class MarkNotificationsViewed(private val component: NotificationsComponentImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.notificationsStore.dispatch(MarkNotificationsViewedIntent)
    }
}
