package feature.user.cart.domain.repository

import sd.i_2

// Класс: CartRepository
interface CartRepository { // Репозиторий
    /**
     * All cart calls except checkout and clear take the cart hash, so each one needs it. Results
     * come back as Any?.
     */
    suspend fun loadCart(hash: String): Any? // Загрузка корзины
    suspend fun addToCart(modifiers: Map<*, *>, hash: String, productId: Int): Any? // Добавление товара
    suspend fun removeFromCart(hash: String, productId: Int): Any? // Удаление товара
    suspend fun updateCartItem(
        modifierId: i_2, // ID модификатора
        quantity: i_2, // Количество
        productId: Int, // ID товара
        hash: String // Хеш
    ): Any? // Обновление позиции
    suspend fun applyCartChanges(
        items: LinkedHashMap<*, *>, // Позиции
        hash: String // Хеш
    ): Any? // Применение изменений
    suspend fun updateQuantity(
        hash: String, // Хеш
        productId: Int // ID товара
    ): Any? // Обновление количества
    suspend fun setCartNote(
        hash: String, // Хеш
        productId: Int // ID товара
    ): Any? // Установка комментария
    suspend fun setCartGift(hash: String, productId: Int): Any? // Установка подарка
    suspend fun setCartAddress(hash: String, address: String): Any? // Установка адреса
    suspend fun checkoutCart(
        referralCode: String, // Реферальный код
        phone: String, // Телефон
        tip: Int, // Чаевые
        fields: Map<*, *>, // Поля заказа
        isChanged: Boolean, // Изменен ли
        userId: String, // ID пользователя
        points: Int? // Баллы
    ): Any? // Оформление заказа
    suspend fun clearCart(): Any? // Очистка корзины
    suspend fun setCartPayment(hash: String, productId: Int): Any? // Установка оплаты
    suspend fun setCartPromo(hash: String, promoCode: String): Any? // Установка промо
} // Конец интерфейса
