package feature.user.tickets.domain.repository

// Класс: TicketsRepository
interface TicketsRepository { // Репозиторий
    /**
     * Returns Any?, so the result type is not fixed here.
     */
    suspend fun loadTickets(): Any? // Загрузка билетов
} // Конец интерфейса
