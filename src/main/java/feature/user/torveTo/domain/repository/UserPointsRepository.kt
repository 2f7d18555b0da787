package feature.user.torveTo.domain.repository

// Класс: UserPointsRepository
interface UserPointsRepository { // Репозиторий
    /**
     * Both calls take no arguments and return Any?, so the result type is open.
     */
    suspend fun loadUserPoints(): Any? // Загрузка баллов
    suspend fun spendUserPoints(): Any? // Списание баллов
} // Конец интерфейса
