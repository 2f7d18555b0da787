package arora.multiplatform.components.application.cart.additionalProduct

/** The products are loading, or there are none to offer: the section shows nothing. */
data object LoadingModel : AdditionalProductComponent.Model {
    override val data: ShowModel get() = ShowModel(true, emptyList(), "", "")
}
