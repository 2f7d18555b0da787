package arora.multiplatform.components.application.menu.productDetails.halves

/**
 * The details actions a composed product's screen shares: back, add to cart and the quantity's
 * minus and plus.
 */
interface DetailsComponent {
	fun onBackClick()
	fun onAddToCartButtonClick()
	fun onMinusClick()
	fun onPlusClick()
}
