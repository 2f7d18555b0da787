/*
 * Extends DetailsComponent with user actions for a product made of left and right halves, from
 * picking each half to adding to cart.
 */
package arora.multiplatform.components.application.menu.productDetails.halves

interface HalvesProductDetailsComponent : DetailsComponent {
	fun selectHalfPosition(position: Int)
	fun setHalfQuantity(quantity: Int)
	
	fun showHalfSelection()
	fun onConfirmClicked()
	fun onResetClicked()
	fun hideHalfSelection()
	fun onAddToCartClicked()
	fun onBackClicked()
	fun onMergeButtonClick()
	fun onLeftItemChanged(index: Int)
	fun onRightItemChanged(index: Int)
	fun onRandomClick()
}
