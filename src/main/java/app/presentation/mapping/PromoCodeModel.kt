/*
 * Immutable state for the promo code field: input, labels, button, loading and error flags, and
 * whether a code is applied.
 */
package app.presentation.mapping

data class PromoCodeModel(
    val promoCode: String?,
    val inputPlaceholder: String,
    val title: String,
    val buttonText: String,
    val buttonEnabled: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val errorCode: Int? = null,
    val promocodeApplied: Boolean,
    val cancelButton: String,
) {
    /**
     * Prints the class name as Model, not PromoCodeModel.
     */
    override fun toString(): String =
        "Model(promoCode=$promoCode, inputPlaceholder=$inputPlaceholder, title=$title, buttonText=$buttonText, " +
            "buttonEnabled=$buttonEnabled, loading=$loading, error=$error, errorCode=$errorCode, " +
            "promocodeApplied=$promocodeApplied, cancelButton=$cancelButton)"
}
