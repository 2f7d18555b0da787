package feature.user.promo.domain.repository

import model.Result2
import promo.PromoResponse

// Класс: CartPromoRepository
interface CartPromoRepository { // Репозиторий
    /**
     * Only validation takes a code: it applies it. The other call takes the session's code off.
     */
    suspend fun applyCartPromo(): Result2<PromoResponse> // Применение промо
    suspend fun validatePromo(code: String): Result2<PromoResponse> // Валидация промо
} // Конец интерфейса
