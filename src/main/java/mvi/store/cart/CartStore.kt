package mvi.store.cart

import channel.AlertChannel
import kotlinx.coroutines.flow.MutableStateFlow

interface CartStore {

  sealed interface Intent

  sealed interface Effect

  sealed interface State {
    val data: CartData get() = this as CartData
  }

  /**
   * The flow is mutable, so holders of the store, such as ClientStateMapper, write state directly.
   */
  val state: MutableStateFlow<State>
  val effects: AlertChannel<Effect>

  fun computeDiscount(orPartner: Boolean): Double?

  /** The cart's sum, less the promo discount when [includeDiscounts] (the ranged gifts' thresholds). */
  fun getTotal(includeDiscounts: Boolean): Double = computeDiscount(includeDiscounts) ?: 0.0

  suspend fun dispatch(intent: Intent)

  /** [dispatch] under the name the recommendations use. */
  suspend fun handleEvent(event: Intent) = dispatch(event)
}
