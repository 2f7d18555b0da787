/*
 * Pushes each emitted details state into the owner through updateState with SetStateLambda, which
 * replaces the whole state. Mode 0 skips values equal to the current stateHolder value; other
 * modes always push.
 */
package app.productdetails

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    val owner: ProductDetailsComponent,
    val mode: Int
) : FlowCollector<ProductDetailsUiState> {
    override suspend fun emit(value: ProductDetailsUiState) {
        when (mode) {
            0 -> {
                val state = value
                if (state != owner.stateHolder.value) {
                    owner.updateState(SetStateLambda(state, 0))
                }
            }

            else -> {
                val state = value
                val update = SetStateLambda(state, 1)
                owner.updateState(update)
            }
        }
    }
}
