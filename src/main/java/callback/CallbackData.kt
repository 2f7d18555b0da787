package callback

import app.localization.cart.CallbackStrings
import callback.state.CallbackState

/** The callback choice as it shows: whether it shows, the chosen [state] and its texts (promo.cart.LambdaAdapter kind 8 puts a new state in). */
data class CallbackData(val isVisible: Boolean, val state: CallbackState, val localization: CallbackStrings)
