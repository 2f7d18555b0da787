package arora.multiplatform.components.application.cart.additionalProduct

/** The products are loading, or there are none to offer: the section shows nothing. */
data object LoadingModel : AdditionalProductComponent.Model {
    override val data: ShowModel get() = ShowModel(true, emptyList(), "", "")
}

/** The same model under the name the cart's section reads it by: nothing to show. */
typealias EmptyModel = LoadingModel
