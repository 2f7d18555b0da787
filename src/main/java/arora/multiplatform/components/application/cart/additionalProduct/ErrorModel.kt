/*
 * Carries an error message from the additional-products store as a section model.
 */
package arora.multiplatform.components.application.cart.additionalProduct

data class ErrorModel(val message: String) : AdditionalProductComponent.Model {
    override val data: ShowModel
        get() = this as ShowModel

    override fun toString(): String = "Error(message=$message)"
}
