package app.serialization2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import mvi.store.user.notifications.NotificationItem

/** A notification as the server sends it (api/json/notifications): the notifications' item. */
val NotificationDtoSerializer: KSerializer<NotificationItem> = NotificationItem.serializer()

/**
 * A group of notifications and a deal's notification, written from the only place that names them
 * (app.menu.page.ComponentFactory2 kinds 16 and 17, their list serializers); no caller reads a
 * field of them.
 */
@Serializable
class NotificationGroupDto

@Serializable
class CastDealNotificationDto

val NotificationGroupDtoSerializer: KSerializer<NotificationGroupDto> = NotificationGroupDto.serializer()
