package feature.user.galvoNix.domain.repository

// Класс: GalvoNixRepository
interface GalvoNixRepository { // Репозиторий
    /**
     * Returns Any?, so the result type is left to the implementation.
     */
    suspend fun loadRangedGifts(): Any? // Загрузка подарков
} // Конец интерфейса
