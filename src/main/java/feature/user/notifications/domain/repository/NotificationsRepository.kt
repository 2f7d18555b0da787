package feature.user.notifications.domain.repository

// Класс: NotificationsRepository
interface NotificationsRepository { // Репозиторий
    /**
     * Limit and offset are Long. The result is Any?, so callers must check its type.
     */
    suspend fun loadNotifications(
        limit: Long, // Лимит
        offset: Long // Смещение
    ): Any? // Загрузка уведомлений
    suspend fun markNotificationsRead(): Any? // Отметка как прочитанные
} // Конец интерфейса
