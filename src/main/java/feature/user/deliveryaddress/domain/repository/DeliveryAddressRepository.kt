package feature.user.deliveryaddress.domain.repository

import feature.user.deliveryaddress.model.AddressModel
import kotlinx.coroutines.flow.Flow
import result.AddressResult

// Класс: DeliveryAddressRepository
interface DeliveryAddressRepository { // Репозиторий
    /**
     * These calls are not suspend, so they run on the caller's thread and return AddressResult
     * directly.
     */
    fun saveDeliveryAddress(address: AddressModel): AddressResult // Сохранение адреса
    fun loadDeliveryAddress(id: String): AddressResult // Загрузка адреса
    /**
     * Addresses come back as a SwitchingFlow, not a single result.
     */
    fun getDeliveryAddresses(): Flow<List<AddressModel>> // Получение адресов
} // Конец интерфейса
