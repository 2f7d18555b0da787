package app.cart3

/**
 * Состояние корзины: корзина пуста.
 *
 * @property emptyCartMessage Сообщение о пустой корзине
 * @property openMenuButton Текст кнопки перехода в меню
 */
data class CartIsEmpty(
    val emptyCartMessage: String,
    val openMenuButton: String
) : CartResult()
