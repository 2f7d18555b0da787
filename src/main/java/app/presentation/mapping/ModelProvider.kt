package app.presentation.mapping

/**
 * Ignores its input and returns the model given at construction.
 */
class ModelProvider(private val model: PromoCodeModel) : (PromoCodeModel) -> PromoCodeModel {
    override fun invoke(it: PromoCodeModel): PromoCodeModel = model
}
