package app.base

import app.delivery.selector.DeliveryAddressSelectComponent
import app.referral.ReferralCodeState
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that put what a store hands on into a component's state, by kind (1: the menu header's pill, 4: the referral
 * banner's model, 5: the referral code sheet's state, 9: the delivery address select's state).
 */
@Suppress("UNCHECKED_CAST")
class StoreEventCollector(private val kind: Int, private val component: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (component as app.lorrolio.MenuHeaderSlotsComponentImpl).updateButton(value as app.lorrolio.Params)
            // The referral banner's model (NoReferralModel or ReferralCodeModel).
            4 -> (component as base.ModelComponent<Any>).reduce { value }
            // The referral code sheet's state.
            5 -> ((component as ReferralCodeComponent).state as MutableValue<ReferralCodeState>).value = value as ReferralCodeState
            9 -> (component as DeliveryAddressSelectComponent).dispatch { value!! }
            else -> error("store event collector $kind")
        }
    }
}
