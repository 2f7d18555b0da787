/*
 * Reads the user's notifications a page at a time and marks them read, both through
 * api/json/notifications endpoints. Network failures pass through unchanged; otherwise the
 * server's response is turned into a result.
 */
package feature.user.notifications.data

import core.network.api.ApiService
import feature.user.notifications.domain.repository.NotificationsRepository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import model.Failure
import model.Result2
import model.Success
import mvi.store.user.notifications.NotificationItem
import network.model.AroraResponse

class NotificationsRepositoryImpl(private val apiService: ApiService) : NotificationsRepository {
    /**
     * limit and offset are sent as the take and skip query parameters in decimal, e.g. limit 20
     * and offset 40 give take=20 and skip=40.
     */
    override suspend fun loadNotifications(limit: Long, offset: Long): Result2<List<NotificationItem>> =
        when (val result = apiService.get(
            "api/json/notifications", AroraResponse.serializer(ListSerializer(NotificationItem.serializer())),
            mapOf("take" to limit.toString(), "skip" to offset.toString()),
        )) {
            is Failure -> result
            is Success -> result.data.toResult()
        }

    override suspend fun markNotificationsRead(): Result2<Boolean> =
        when (val result = apiService.post("api/json/notifications/read", AroraResponse.serializer(Boolean.serializer()))) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
