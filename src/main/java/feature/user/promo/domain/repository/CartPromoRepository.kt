package feature.user.promo.domain.repository

// Класс: CartPromoRepository
interface CartPromoRepository { // Репозиторий
    /**
     * Only validation takes a code; applying takes none. Both return Any?.
     */
    suspend fun applyCartPromo(): Any? // Применение промо
    suspend fun validatePromo(code: String): Any? // Валидация промо
} // Конец интерфейса
