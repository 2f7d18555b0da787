package feature.user.giftMultiple.domain.repository

// Класс: GiftMultipleRepository
interface GiftMultipleRepository { // Репозиторий
    /**
     * Returns Any?, so callers must check what the result holds.
     */
    suspend fun loadMultipleGifts(): Any? // Загрузка подарков
} // Конец интерфейса
