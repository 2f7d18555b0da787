package feature.user.notifications.domain.repository

import model.Result2
import mvi.store.user.notifications.NotificationItem

// Класс: NotificationsRepository
interface NotificationsRepository { // Репозиторий
    /**
     * Limit and offset are Long. The result is Any?, so callers must check its type.
     */
    suspend fun loadNotifications(
        limit: Long, // Лимит
        offset: Long // Смещение
    ): Result2<List<NotificationItem>> // Загрузка уведомлений
    suspend fun markNotificationsRead(): Result2<Boolean> // Отметка как прочитанные

    /** The store's name for the first page (the newest hundred). */
    suspend fun getNotifications() = loadNotifications(100, 0)
} // Конец интерфейса
