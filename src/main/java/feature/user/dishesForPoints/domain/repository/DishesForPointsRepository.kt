package feature.user.dishesForPoints.domain.repository

// Класс: DishesForPointsRepository
interface DishesForPointsRepository { // Репозиторий
    /**
     * Returns Any?, so the result type is not fixed by this interface.
     */
    suspend fun loadDishesForPoints(): Any? // Загрузка блюд
} // Конец интерфейса
