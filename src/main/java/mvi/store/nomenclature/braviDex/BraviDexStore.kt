package mvi.store.nomenclature.braviDex

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Стор позволяет получить продукты, которые содержние запрошенный продукт.
 */
interface BraviDexStore {

    val state: MutableStateFlow<State>

    /**
     * Only GetProducts is accepted here, not any Intent subtype.
     */
    fun handleIntent(intent: GetProducts)

    /**
     * Интент стора поиска продуктов, которые содержат продукт.
     */
    sealed interface Intent

    /**
     * Состояние стора поиска продуктов, которые содержат продукт.
     */
    sealed interface State
}
