package app.presentation.mapping

import com.google.crypto.tink.internal.v_2 as ValueUpdate
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.Data
import mvi.store.cart.promo.Idle
import mvi.store.cart.promo.PromoFailureState

/**
 * The promo store's states while [code] is applied (CartPromoApplyJob), as the promo field's model:
 * the first state is the one the code was sent on, and shows the field loading ([loadingModel] holds
 * that model); a later result shows the code applied, or the store's error.
 */
fun StateMappingCollector(collector: FlowCollector<PromoCodeModel>, host: CartPromoHost, loadingModel: v_2, code: String): FlowCollector<CartPromoStore.State> =
    FlowCollector { state ->
        val loading = loadingModel.element as PromoCodeModel?
        if (loading == null) {
            loadingModel.element = host.store.value.copy(loading = true, error = null)
            collector.emit(loadingModel.element as PromoCodeModel)
            return@FlowCollector
        }
        when (state) {
            Idle -> Unit
            is Data -> collector.emit(
                loading.copy(
                    promoCode = state.promoCode?.takeIf { it.isNotEmpty() } ?: code,
                    loading = false,
                    error = if (state.isPromoApplied) null else state.errorMessage.firstOrNull(),
                    promocodeApplied = state.isPromoApplied,
                ),
            )
            is PromoFailureState -> collector.emit(loading.copy(loading = false, error = state.message))
        }
    }

/** Shows each model of the apply on the promo field; the apply ends with its result (a model no longer loading). */
class ApplyResultCollector(private val host: CartPromoHost, private val loadingModel: v_2) : FlowCollector<PromoCodeModel> {
    override suspend fun emit(value: PromoCodeModel) {
        ValueUpdate.L(host.store) { value }
        if (value !== loadingModel.element) currentCoroutineContext().cancel()
    }
}
