package mvi.store.nomenclature.braviDex

/**
 * Интент, уведомляющий о том, что необходимо получить все продукты, которые содержат запрошенный продукт.
 *
 * @property productId идентификатор запрошенного продукта
 */
data class GetProducts(
    val productId: String,
): BraviDexStore.Intent
