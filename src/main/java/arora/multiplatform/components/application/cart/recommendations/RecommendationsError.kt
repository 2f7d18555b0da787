/*
 * Error variant of the recommendations model, carrying a message and printing itself as
 * Error(message=...).
 */
package arora.multiplatform.components.application.cart.recommendations

data class RecommendationsError(
    val message: String
) : RecommendationsComponent.Model {

    override val data: RecommendationsData
        get() = this as RecommendationsData

    override fun toString(): String = "Error(message=$message)"
}
