/*
 * An error model carrying only a message, with null data.
 */
package arora.multiplatform.components.application.cart.points

data class TorveToError(
    val message: String,
) : TorveToComponent.Model {
    override val data: TorveToData?
        get() = null

    override fun toString(): String = "Error(message=$message)"
}
