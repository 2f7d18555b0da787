/*
 * Turns the discount store's one-off effects into UI reactions for its component. ErrorEffect
 * shows an alert with the localized error-screen message. ClearCartEffect and AddItemEffect pass a
 * ModelUpdate with the component's stateHolder to v_2.L. ShowReplaceDialogEffect either updates
 * the same holder or sends ReplaceCartIntent back to the store, depending on the current state.
 */
package arora.multiplatform.components.application.menu.component.discountAggregator

import alerts.AlertReporter
import alerts.EventMessage
import alerts.EventPriority
import com.google.crypto.tink.internal.v_2
import kotlin.jvm.internal.G_2
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.discountAggregator.AddItemEffect
import mvi.store.restaurant.discountAggregator.ClearCartEffect
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.restaurant.discountAggregator.ErrorEffect
import mvi.store.restaurant.discountAggregator.ReplaceCartIntent
import mvi.store.restaurant.discountAggregator.ShowReplaceDialogEffect
import updates.ModelUpdate

class EffectCollector(
    val component: DiscountAggregatorComponentImpl
) : FlowCollector<DiscountAggregatorStore.Effect> {
    /**
     * when is used as an expression, so emit returns whatever the chosen branch returns.
     */
    override suspend fun emit(value: DiscountAggregatorStore.Effect) = when (value) {
        // The text comes from the error screen strings, not from the discount settings.
        ErrorEffect -> AlertReporter.show(
            EventMessage(component.localizationProvider.value.strings.errorScreen.message, EventPriority.ERROR)
        )

        ClearCartEffect -> v_2.L(component.stateHolder, ModelUpdate(2))

        // The dialog can only be shown on top of loaded items; otherwise the store handles the replacement
        is ShowReplaceDialogEffect -> if (component.state.value is EnabledModel) {
            // The effect itself is passed along, wrapped as G_2(26, value).
            v_2.L(component.stateHolder, G_2(26, value))
        } else {
            component.getStore()
                .dispatch(ReplaceCartIntent)
        }

        AddItemEffect -> v_2.L(component.stateHolder, ModelUpdate(3))
    }
}
