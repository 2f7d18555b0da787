package feature.user.torveTo.domain.repository

import cart.CartStatusResponse
import model.Result2
import torveto.dto.TorveToDto

// Класс: TorveToRepository
interface TorveToRepository { // Репозиторий
    /**
     * The first call gives the points the cart may be paid with; the second writes the amount
     * off the order.
     */
    suspend fun payPartially(): Result2<TorveToDto> // Частичная оплата
    suspend fun setPartialAmount(
        amount: Double // Сумма
    ): Result2<CartStatusResponse> // Установка суммы
} // Конец интерфейса
