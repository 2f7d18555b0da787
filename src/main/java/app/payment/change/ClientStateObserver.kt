/*
 * Collects client store states through a StateMappingCollector wrapping a StoreStateMapper and an
 * EffectCollector bound to the component; reading clientStateLazy resolves the store on first use.
 */
package app.payment.change

import app.presentation.mapping.StateMappingCollector
import app.order.timeselect.EffectCollector
import app.referral.StoreStateMapper
import mvi.store.clientState.ClientStateStore

internal class ClientStateObserver(
    private val owner: PaymentChangeComponent,
) {
    suspend fun observe() {
        (owner.clientStateLazy.value as ClientStateStore).state.collect(
            StateMappingCollector(
                29,
                StoreStateMapper(
                    EffectCollector(9, owner),
                    6
                ),
                owner
            )
        )
    }
}
