package feature.user.qr.domain.repository

// Класс: QrRepository
interface QrRepository { // Репозиторий
    /**
     * Code and expiry are set and read separately and without suspending.
     */
    fun setQrCode(code: String) // Установка QR-кода
    /**
     * This getter can return null, so callers must handle a missing code.
     */
    fun getQrCode(): String? // Получение QR-кода
    fun setQrExpiry(expiry: Long) // Установка срока действия
    /**
     * Expiry can also be null independently of the code.
     */
    fun getQrExpiry(): Long? // Получение срока действия
    suspend fun generateQr(): Any? // Генерация QR
} // Конец интерфейса
