package feature.user.torveTo.domain.repository

// Класс: TorveToRepository
interface TorveToRepository { // Репозиторий
    /**
     * Neither call takes arguments except the amount, and both return Any?.
     */
    suspend fun payPartially(): Any? // Частичная оплата
    suspend fun setPartialAmount(
        amount: Double // Сумма
    ): Any? // Установка суммы
} // Конец интерфейса
