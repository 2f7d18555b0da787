package app.productdetails

import kotlin.jvm.functions.Function1

// Both modes replace the current state with the given one.
class SetStateLambda(
    val value: ProductDetailsUiState,
    val mode: Int
) : Function1<ProductDetailsUiState, ProductDetailsUiState> {
    /**
     * The incoming state p1 is ignored; the result is always value.
     */
    override fun invoke(p1: ProductDetailsUiState): ProductDetailsUiState =
        when (mode) {
            0 -> value
            else -> value
        }
}
