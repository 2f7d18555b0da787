/*
 * Passes each non-null emitted model to v_2.L with the host's store, skipping nulls.
 */
package app.presentation.mapping

import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val host: CartPromoHost) : FlowCollector<PromoCodeModel?> {
    override suspend fun emit(value: PromoCodeModel?) {
        value?.let {
            // Data class equality compares every field, so an identical model causes no write.
            if (it != this@StateCollector.host.store.value) {
                v_2.L(this@StateCollector.host.store, ModelProvider(it))
            }
        }
    }
}
