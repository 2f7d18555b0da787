package feature.user.cabinet.domain.repository

import app.serialization.UserProfileData

// Класс: CabinetRepository
interface CabinetRepository { // Репозиторий
    /**
     * Every call returns Any?, so this interface does not fix the result type and callers must
     * check what they get.
     */
    suspend fun loadCabinet(): Any? // Загрузка профиля
    suspend fun submitCabinet(
        key: String, // Ключ
        value: String // Значение
    ): Any? // Отправка данных
    suspend fun updateCabinet(
        data: UserProfileData // Данные профиля
    ): Any? // Обновление профиля
    suspend fun changeMainContact(
        phone: String, // Телефон
        login: String // Логин
    ): Any? // Смена главного контакта
} // Конец интерфейса
