/*
 * The displayable points model, whose data is itself, so loading and loaded states share one
 * shape.
 */
package arora.multiplatform.components.application.cart.points

data class TorveToData(
    val subtitle: String,
    val userPoints: String,
    val torveToPoints: String?,
    val active: Boolean,
    val button: String?,
    val message: String?,
    val actionText: String?,
    val loading: Boolean,
) : TorveToComponent.Model {

    override val data: TorveToData?
        get() = this

    /**
     * Keeps every shown value and only sets loading, so the block stays filled while refreshing.
     */
    fun withLoading(): TorveToData {
        return copy(loading = true)
    }

    override fun toString(): String =
        "Data(subtitle=$subtitle, userPoints=$userPoints, torveToPoints=$torveToPoints, active=$active, " +
            "button=$button, message=$message, actionText=$actionText, loading=$loading)"
}
