package feature.user.rank.domain.repository

import model.Result2

// Класс: UserRanksRepository
interface UserRanksRepository { // Репозиторий
    /**
     * Both loads take no arguments and return Any?, so callers check the type.
     */
    suspend fun loadUserRanks(): Result2<UserRanks> // Загрузка рангов
    suspend fun loadRankDetails(): Result2<RankDetails> // Загрузка деталей ранга
} // Конец интерфейса
