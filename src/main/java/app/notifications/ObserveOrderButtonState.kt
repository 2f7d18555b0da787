/*
 * Mirrors the order button store into the component's model: each emitted state is cast to
 * OrderButtonState and its six fields are copied one to one into a new Model through updateModel.
 */
package app.notifications

import order.button.OrderButtonState

internal class ObserveOrderButtonState(private val component: OrderButtonComponentImpl) {
        suspend operator fun invoke() {
            component.orderButtonStore.state.collect { state ->
                state as OrderButtonState
                component.updateModel {
                    Model(
                        loading = state.loading,
                        buttonText = state.buttonText,
                        buttonEnabled = state.buttonEnabled,
                        priceLabel = state.priceLabel,
                        price = state.price,
                        cartIsForbidden = state.cartIsForbidden,
                    )
                }
            }
        }
    }
