/*
 * A suspend function object that can be passed straight to launch as its block. Running it
 * dispatches the load action, imported here as RefreshNotifications, to the given component's
 * notifications store. The second constructor ignores its continuation argument.
 */
package arora.multiplatform.components.application.cabinet.components.notifications

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.store.user.notifications.LoadNotifications as RefreshNotifications

class NotificationsRefreshCoroutine(private val component: NotificationsComponentImpl) : suspend (CoroutineScope) -> Unit {
    /** The form the collector launches it in (the continuation is unused). */
    constructor(component: NotificationsComponentImpl, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(component)

    override suspend operator fun invoke(scope: CoroutineScope) {
        component.notificationsStore.dispatch(RefreshNotifications)
    }
}
