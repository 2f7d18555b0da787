/*
 * Adds one lazy list item per notification in the given NotificationsData. It is a function
 * object, so it can be passed wherever a LazyListScope content lambda is expected.
 */
package app.notifications.ui

import androidx.compose.foundation.lazy.LazyListScope
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData
import app.ui.departments.ListIndexCheck

class NotificationListContent internal constructor(
    private val selection: NotificationsData,
    private val component: NotificationsComponentImpl
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The count, the content type and the item content all read the same notifications list,
        // so they stay in step for each index.
        scope.items(
            count = selection.notifications.size,
            contentType = ListIndexCheck(2, selection.notifications),
            itemContent = ItemContent(0, selection.notifications, component)::invoke
        )
    }
}
