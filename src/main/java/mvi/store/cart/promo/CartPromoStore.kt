/*
 * Contract of the cart promo store: send takes intents, and the state and effects flows carry
 * results out.
 */
package mvi.store.cart.promo

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface CartPromoStore {
    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>
    sealed interface Intent
    sealed interface State
    sealed interface Effect
    fun send(intent: Intent)
}
