package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct

/**
 * Built by ProductStateMapper only from a non-empty product list, with loading always false.
 */
data class ShowModel(
    val loading: Boolean,
    val products: List<AdditionalProduct>,
    val chooseButton: String,
    val sectionTitle: String,
) : AdditionalProductComponent.Model {

    /**
     * Returns itself, so reading data on this variant needs no copy.
     */
    override val data: ShowModel
        get() = this

    /** The same model with [products] in place of its own (a changed product's row, AdditionalProductRowBuilder mode 0). */
    fun copyWithProducts(products: List<AdditionalProduct>): ShowModel = copy(products = products)

    override fun toString(): String =
        "Show(loading=$loading, products=$products, chooseButton=$chooseButton, sectionTitle=$sectionTitle)"

}
