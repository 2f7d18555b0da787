package feature.user.device.domain.repository

import device.DeviceRequest

// Класс: UserDeviceRepository
interface UserDeviceRepository { // Репозиторий
    /**
     * Registration is a suspend call and its result is Any?, so callers must check the type.
     */
    suspend fun registerDevice(
        deviceInfo: DeviceRequest // Данные устройства
    ): Any? // Регистрация устройства
} // Конец интерфейса
