package arora.multiplatform.components.application.menu.productDetails.halves

/** The actions every product details screen shares: closing it. */
internal interface DetailsComponent {
    fun onCloseClicked()
}
