package mvi.store.cart

import channel.AlertChannel
import kotlinx.coroutines.flow.MutableStateFlow

interface CartStore {

  sealed interface Intent {
    /** One more of the dish for points [id]: its line at [index], or a new line when [index] is -1; the points pay for it. */
    data class CopyItem(val id: String, val index: Int) : Intent
  }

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

  /** Removes the cart's line [id] (a [RemoveFromCartRequest]). */
  suspend fun remove(id: String) = dispatch(RemoveFromCartRequest(id))

  /** [dispatch] under the name the recommendations use. */
  suspend fun handleEvent(event: Intent) = dispatch(event)

  /** [dispatch] under the name the dishes for points use. */
  suspend fun handle(intent: Intent) = dispatch(intent)

  /** [dispatch] with the caller's scope, as the menu's items page calls it (the scope is the caller's own). */
  suspend fun dispatch(intent: Intent, @Suppress("UNUSED_PARAMETER") scope: kotlinx.coroutines.CoroutineScope) = dispatch(intent)
}
