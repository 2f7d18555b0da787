package app.cart3

/**
 * Состояние корзины: ошибка.
 *
 * @property message Сообщение об ошибке
 */
data class CartError(val message: String) : CartResult()
