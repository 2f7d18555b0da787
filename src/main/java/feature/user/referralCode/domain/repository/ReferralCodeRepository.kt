package feature.user.referralCode.domain.repository

// Класс: ReferralCodeRepository
interface ReferralCodeRepository { // Репозиторий
    /**
     * Loading takes no code, applying takes one. Both return Any?.
     */
    suspend fun loadReferralCode(): Any? // Загрузка кода
    suspend fun applyReferralCode(code: String): Any? // Применение кода
} // Конец интерфейса
