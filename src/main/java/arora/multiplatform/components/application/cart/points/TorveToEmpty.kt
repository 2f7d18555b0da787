package arora.multiplatform.components.application.cart.points

/** No points to show: logged out, or nothing may be written off. */
data object TorveToEmpty : TorveToComponent.Model {
    override val data: TorveToData? get() = null
}
