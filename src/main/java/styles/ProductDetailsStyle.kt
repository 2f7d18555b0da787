package styles

import app.productdetails.ProductData

/**
 * The product details' favorite mark as its toggle sets it before the favorites store answers
 * (app.product.detail.ActionDispatcher kind 0): [kind] 10 unmarks, 11 marks.
 */
class ProductDetailsStyle(private val kind: Int) : (Any) -> Any {
    override fun invoke(model: Any): Any = (model as? ProductData)?.copy(isFavorite = kind == 11) ?: model
}
