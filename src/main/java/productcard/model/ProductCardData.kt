package productcard.model

import app.model.product.UIOption
import app.productdetails.Product2

/** A product card's model: the product and its chosen option ([price]), which its options slot starts from. */
data class ProductCardData(val product: Product2, val price: UIOption?)
