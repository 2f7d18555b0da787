package feature.user.rank.domain.repository

// Класс: UserRanksRepository
interface UserRanksRepository { // Репозиторий
    /**
     * Both loads take no arguments and return Any?, so callers check the type.
     */
    suspend fun loadUserRanks(): Any? // Загрузка рангов
    suspend fun loadRankDetails(): Any? // Загрузка деталей ранга
} // Конец интерфейса
