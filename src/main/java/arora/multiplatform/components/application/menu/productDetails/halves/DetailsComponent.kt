package arora.multiplatform.components.application.menu.productDetails.halves

/**
 * The details actions a composed product's screen shares: back, closing, add to cart and the
 * quantity's minus and plus.
 */
interface DetailsComponent {
	fun onBackClick()
	fun onCloseClicked()
	fun onAddToCartButtonClick()
	fun onMinusClick()
	fun onPlusClick()
}
